/*
 * Supplies asInterface for rewarded video listeners: a null binder gives null, a local
 * RewardedVideoAdListener registered under the descriptor is returned as is, and any other binder
 * is wrapped in a RewardedVideoAdListenerProxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoAdListenerStub extends BinderStub implements RewardedVideoAdListener {

    protected RewardedVideoAdListenerStub() {
        super(null);
    }

    public static RewardedVideoAdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
            return iface instanceof RewardedVideoAdListener
                    ? (RewardedVideoAdListener)iface
                    : new RewardedVideoAdListenerProxy(binder);
        }
    }
}
