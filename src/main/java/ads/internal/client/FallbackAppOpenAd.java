package ads.internal.client;

import android.os.Parcel;

/** The app open ad used when none could be created: it serves no calls. */
public final class FallbackAppOpenAd extends BinderStub implements AppOpenAd {
    public FallbackAppOpenAd() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
