package ads.internal.client;

import com.google.android.gms.ads.mediation.MediationRewardedAd;

/** A mediation adapter and the rewarded ad it loaded. */
public final class RewardedMediationAdWrapper {
    public final Object adapter;
    public MediationRewardedAd mediationAd;

    public RewardedMediationAdWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
