package ads.internal.client;

import android.os.IInterface;

/** Listener for loaded native ads (only used as a type). */
public interface NativeAdListener extends IInterface {
}
