package ads.internal.client;

import android.content.Context;

/** Makes the ad manager of an ad type for a context, size, unit id and options. */
public interface AdManagerFactory {
    Object createAdManager(Context context, AdSizeParcel adSize, String adUnitId, AdOptions options, int adType);
}
