package ads.internal.client;

import android.os.Parcel;

/** Hands a mediation interscroller ad on as a binder; the ad stays with this process. */
public final class InterscrollerAdWrapper extends BinderStub implements MediationInterscrollerAd {
    public final com.google.android.gms.ads.mediation.MediationInterscrollerAd ad;

    public InterscrollerAdWrapper(com.google.android.gms.ads.mediation.MediationInterscrollerAd ad) {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        this.ad = ad;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
