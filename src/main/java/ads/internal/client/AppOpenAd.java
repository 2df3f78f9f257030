package ads.internal.client;

import android.os.IInterface;

/** An app open ad; {@link AppOpenAdProxy} makes its calls. */
public interface AppOpenAd extends IInterface {
}
