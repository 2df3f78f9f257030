package ads.internal.client;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onAdEventWithPayload(MediationAdapterParcel adapter, String s);

    void onErrorWithMessage(int i, String s);

    void onAdEventCode(int i);

    void onAdErrorLoaded(AdErrorParcel error);

    void onIdentifierReceived(AdIdentifierParcel identifier);

    void onAdLoaded();

    void onRewardEarned(RewardItemParcel rewardItem);

    void onAdFailedToShow(AdErrorParcel error);

    void onAdClicked();

    void onAdClosed();

    void onErrorCode(int i);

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
