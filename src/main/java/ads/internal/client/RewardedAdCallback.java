/*
 * Binder interface for a rewarded ad's events: reward amount, open, close, earned reward, failure
 * and video completion.
 */
package ads.internal.client;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
    void onRewardAmount(int amount);

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward(RewardItemParcel rewardItemParcel);

    void onRewardedAdFailed(AdErrorParcel adErrorParcel);

    void onAdVideoComplete();
}
