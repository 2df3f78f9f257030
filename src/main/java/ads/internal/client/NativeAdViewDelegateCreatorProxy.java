/*
 * Plain binder proxy for the native ad view delegate creator descriptor, with no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxy {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
