/*
 * Names an implementation class to its base and turns a returned binder into a native ad view
 * holder delegate creator proxy. It gives null when the binder is null.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import ads.dynamic.RemoteObjectCreator;

public final class NativeAdViewHolderDelegateCreator extends RemoteObjectCreator {
    public NativeAdViewHolderDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewHolderDelegateCreatorProxy ? (NativeAdViewHolderDelegateCreatorProxy) queryLocalInterface : new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }
}
