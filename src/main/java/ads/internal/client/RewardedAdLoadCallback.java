/*
 * Bridges a rewarded mediation adapter's load result to an AdEventCallback. On success the loaded
 * ad is stored on the shared RewardedMediationAdWrapper before the listener hears of it, and a
 * RewardedAdCallbackHolder is returned to the adapter. Failures are logged with the adapter's
 * class name and then reported through the listener's error methods; RemoteExceptions are logged,
 * not thrown.
 */
package ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class RewardedAdLoadCallback implements MediationAdLoadCallback {

    public final RewardedMediationAdWrapper adWrapper;
    public final AdEventCallback mediationListener;

    public RewardedAdLoadCallback(RewardedMediationAdWrapper adWrapper, AdEventCallback mediationListener) {
        this.adWrapper = adWrapper;
        this.mediationListener = mediationListener;
    }

    @Override
    public final Object onSuccess(Object result) {
        MediationRewardedAd ad = (MediationRewardedAd) result;
        try {
            // Storing the ad first means it is already set on the wrapper when onAdLoaded runs and
            // when anything that call triggers reads it.
            adWrapper.mediationAd = ad;
            mediationListener.onAdLoaded();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }

        return new RewardedAdCallbackHolder(mediationListener);
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            String adapterName = adWrapper.adapter.getClass().getCanonicalName();
            int code = error.getCode();
            String message = error.getMessage();
            String domain = error.getDomain();
            SdkUtils.logDebug(adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
            // Three calls report the error: the value of error.zza(), then the code with the
            // message, then the code alone; a RemoteException from one skips the ones after it.
            mediationListener.onAdErrorLoaded(error.zza());
            mediationListener.onErrorWithMessage(error.getCode(), error.getMessage());
            mediationListener.onErrorCode(error.getCode());
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }

    }

    @Override
    public final void onFailure(String message) {
        try {
            String adapterName = adWrapper.adapter.getClass().getCanonicalName();
            SdkUtils.logDebug(adapterName + "failed to loaded mediation ad: " + message);
            // With only a message there is no AdError, so code 0 is used and onAdErrorLoaded is
            // not called.
            mediationListener.onErrorWithMessage(0, message);
            mediationListener.onErrorCode(0);
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
        }

    }
}
