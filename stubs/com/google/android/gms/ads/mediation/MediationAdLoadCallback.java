// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback: an adapter reports its load here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(AdError error);

    void onFailure(String message);
}
