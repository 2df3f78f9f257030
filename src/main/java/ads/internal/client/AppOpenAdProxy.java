/*
 * Client-side proxy for an app-open ad behind a binder: it fetches response info, sets a
 * full-screen callback and immersive mode, and shows the ad, each as one numbered transaction.
 * Only getResponseInfo reads a reply.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

public final class AppOpenAdProxy extends BinderProxy implements AppOpenAd {

    public AppOpenAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    public final ResponseInfoDelegate getResponseInfo() throws RemoteException {
        Parcel reply = this.transactAndRead(5, this.obtainParcel());
        // The reply holds a strong binder that ResponseInfoStub.asInterface wraps; the reply is
        // recycled only after that binder has been read out.
        ResponseInfoDelegate result = ResponseInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final void setFullScreenCallback(FullScreenCallbackHolder callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, callback);
        this.transact(7, parcel);
    }

    public final void setImmersiveMode(boolean immersive) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBoolean(parcel, immersive);
        this.transact(6, parcel);
    }

    public final void showAd(WrappedObject wrappedObject, AdRequestCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The wrapped object is written before the callback, and the receiver reads the two
        // interfaces positionally in that order.
        ParcelUtils.writeInterface(parcel, wrappedObject);
        ParcelUtils.writeInterface(parcel, callback);
        this.transact(4, parcel);
    }
}
