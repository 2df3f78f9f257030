/*
 * Plain binder proxy for the native ad view holder delegate descriptor, with no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class NativeAdViewHolderDelegate extends BinderProxy {
    public NativeAdViewHolderDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }
}
