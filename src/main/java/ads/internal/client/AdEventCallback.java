/*
 * Declares the callbacks an ad session reports through a binder interface: load results, errors as
 * codes, messages or parcels, show and click lifecycle, video playback, rewards and app events.
 */
package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {
    /**
     * Only some methods declare RemoteException, so callers of the others get no checked exception
     * to handle.
     */
    void onAdEventWithPayload(MediationAdapterParcel adapter, String payload);

    void onErrorWithMessage(int errorCode, String message) throws RemoteException;

    void onAdEventCode(int code);

    void onAdErrorLoaded(AdErrorParcel error) throws RemoteException;

    void onIdentifierReceived(AdIdentifierParcel identifier);

    void onAdLoaded() throws RemoteException;

    void onRewardEarned(RewardItemParcel rewardItem);

    void onAdFailedToShow(AdErrorParcel error);

    void onAdClicked();

    void onAdClosed();

    void onErrorCode(int errorCode) throws RemoteException;

    void onAdOpened();

    void onAdImpression();

    void onAdLeftApplication();

    void onVideoStarted();

    void onVideoPaused();

    void onVideoPlayed();

    void onAdMessage(String message);

    void onVideoEnded();

    void onAdShown();

    void onAppEvent(String name, String data);
}
