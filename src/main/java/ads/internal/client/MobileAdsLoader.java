package ads.internal.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

/** Creates ad managers through its factory and records the ad types that fell back. */
public final class MobileAdsLoader {
    public static final List<String> fallbacks = new ArrayList<>();
    public final AdManagerFactory adManagerFactory;

    public MobileAdsLoader(AdManagerFactory adManagerFactory) {
        this.adManagerFactory = adManagerFactory;
    }

    public static synchronized void recordFallback(Context context, String adType) {
        fallbacks.add(adType);
        SdkUtils.logWarning("Using the fallback " + adType + " ad for " + context.getPackageName());
    }
}
