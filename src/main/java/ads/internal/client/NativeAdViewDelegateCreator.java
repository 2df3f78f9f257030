/*
 * Names an implementation class to its base and turns a returned binder into a native ad view
 * delegate creator proxy. It gives null when no binder is given.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import ads.dynamic.RemoteObjectCreator;

public final class NativeAdViewDelegateCreator extends RemoteObjectCreator {
    public NativeAdViewDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewDelegateCreatorProxy ? (NativeAdViewDelegateCreatorProxy) queryLocalInterface : new NativeAdViewDelegateCreatorProxy(iBinder);
    }
}
