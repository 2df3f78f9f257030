/*
 * Sends rewarded ad events across a binder, one transaction code per event: 1 opened, 2 closed, 3
 * reward earned, 4 reward amount, 5 failure with error parcel, 6 video complete. Events without
 * data send an empty request parcel.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCallbackProxy extends BinderProxy implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onRewardAmount(int amount) {
        Parcel data = obtainParcel();
        data.writeInt(amount);
        sendTransaction(4, data);
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onUserEarnedReward(RewardItemParcel rewardItemParcel) {
        Parcel data = obtainParcel();
        // The reward item is written as an interface. The error in code 5 is written as a
        // parcelable instead.
        ParcelUtils.writeInterface(data, rewardItemParcel);
        sendTransaction(3, data);
    }

    @Override
    public final void onRewardedAdFailed(AdErrorParcel adErrorParcel) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, adErrorParcel);
        sendTransaction(5, data);
    }

    @Override
    public final void onAdVideoComplete() {
        sendTransaction(6, obtainParcel());
    }
}
