package ads.internal.client;

/** {@link MediationResultHolder} of a rewarded ad. */
public final class RewardedAdCallbackHolder extends MediationResultHolder {
    public RewardedAdCallbackHolder(AdEventCallback mediationListener) {
        super(mediationListener);
    }
}
