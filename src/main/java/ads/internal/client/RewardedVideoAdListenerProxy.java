/*
 * Binder proxy for the rewarded video ad listener descriptor; it implements
 * RewardedVideoAdListener with no calls.
 */
package ads.internal.client;

import android.os.IBinder;

public final class RewardedVideoAdListenerProxy extends BinderProxy implements RewardedVideoAdListener {
    public RewardedVideoAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
