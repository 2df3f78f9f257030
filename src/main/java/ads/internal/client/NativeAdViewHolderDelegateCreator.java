package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import lib.mobile.services.core.remote.DelegateCreatorBase;

public final class NativeAdViewHolderDelegateCreator extends DelegateCreatorBase {
    public NativeAdViewHolderDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    public final Object createFromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewHolderDelegateCreatorProxy ? (NativeAdViewHolderDelegateCreatorProxy) queryLocalInterface : new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }
}
