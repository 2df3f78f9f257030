package ads.internal.client;

/** What a mediation load callback returns: the mediation listener the ad reports its events to. */
public class MediationResultHolder {
    public final AdEventCallback mediationListener;

    public MediationResultHolder(AdEventCallback mediationListener) {
        this.mediationListener = mediationListener;
    }
}
