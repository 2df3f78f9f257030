package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {
    void onAdEventWithPayload(MediationAdapterParcel adapter, String s);

    void onErrorWithMessage(int i, String s) throws RemoteException;

    void onAdEventCode(int i);

    void onAdErrorLoaded(AdErrorParcel error) throws RemoteException;

    void onIdentifierReceived(AdIdentifierParcel identifier);

    void onAdLoaded() throws RemoteException;

    void onRewardEarned(RewardItemParcel rewardItem);

    void onAdFailedToShow(AdErrorParcel error);

    void onAdClicked();

    void onAdClosed();

    void onErrorCode(int i) throws RemoteException;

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
