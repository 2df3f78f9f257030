/*
 * Plain binder proxy for the native ad view holder delegate creator descriptor, with no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class NativeAdViewHolderDelegateCreatorProxy extends BinderProxy {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
