package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

/** Mediation banner callback: the loaded view or interscroller ad, or the failure. */
public interface BannerAdListener extends IInterface {
    void onAdFailed(String reason) throws RemoteException;

    void onAdFailedWithError(AdErrorParcel adErrorParcel) throws RemoteException;

    void onAdLoaded(WrappedObject remoteObject) throws RemoteException;

    void onAdLoadedWithAd(MediationInterscrollerAd mediationInterscrollerAd) throws RemoteException;
}
