/*
 * Forwards banner load results across a binder. Each method packs its argument into a request
 * parcel and sends it under a fixed transaction code: 1 for a loaded view object, 2 for a failure
 * reason string, 3 for an error parcel and 4 for an interscroller ad.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.dynamic.WrappedObject;

public final class BannerCallbackProxy extends BinderProxy implements BannerAdListener {
    public BannerCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final void onAdFailed(String reason) {
        Parcel data = obtainParcel();
        data.writeString(reason);
        sendTransaction(2, data);
    }

    @Override
    public final void onAdFailedWithError(AdErrorParcel adErrorParcel) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, adErrorParcel);
        sendTransaction(3, data);
    }

    @Override
    public final void onAdLoaded(WrappedObject remoteObject) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, remoteObject);
        sendTransaction(1, data);
    }

    @Override
    public final void onAdLoadedWithAd(MediationInterscrollerAd mediationInterscrollerAd) {
        Parcel data = obtainParcel();
        // Sent as an interface binder rather than a parcelable, the same way as the loaded view
        // object.
        ParcelUtils.writeInterface(data, mediationInterscrollerAd);
        sendTransaction(4, data);
    }
}
