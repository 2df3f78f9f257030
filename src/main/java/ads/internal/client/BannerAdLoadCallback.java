/*
 * Turns a mediation adapter's banner load result into calls on a BannerAdListener. A null ad on
 * success is reported as a failure, a real ad has its view wrapped and passed to onAdLoaded, and
 * failures through either overload end in onAdFailedWithError. Every RemoteException from the
 * listener is logged rather than thrown, so the adapter calling these methods never sees it.
 */
package ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import lib.mobile.services.core.remote.RemoteObjectWrapper;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class BannerAdLoadCallback implements MediationAdLoadCallback {

    public final BannerAdListener adListener;
    public final AdEventCallback mediationListener;

    public BannerAdLoadCallback(BannerAdListener adListener, AdEventCallback mediationListener) {
        this.adListener = adListener;
        this.mediationListener = mediationListener;
    }

    @Override
    public final Object onSuccess(Object result) {
        MediationBannerAd ad = (MediationBannerAd) result;
        if (ad == null) {
            SdkUtils.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");

            try {
                adListener.onAdFailed("Adapter returned null.");
            } catch (RemoteException e) {
                SdkUtils.logError("", e);
            }

            // In the null-ad case nothing is returned to the adapter; only a loaded ad gets a
            // MediationResultHolder.
            return null;
        } else {
            try {
                adListener.onAdLoaded(new RemoteObjectWrapper<>(ad.getView()));
            } catch (RemoteException e) {
                SdkUtils.logError("", e);
            }

            // The holder handed back to the adapter is bound to mediationListener, the second
            // listener this class keeps.
            return new MediationResultHolder(mediationListener);
        }
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            adListener.onAdFailedWithError(error.zza());
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }

    }

    @Override
    public final void onFailure(String message) {
        // A plain message is turned into an AdError built from code 0, the string "undefined" and
        // the given message, so both overloads share one reporting path.
        this.onFailure(new AdError(0, "undefined", message));
    }
}
