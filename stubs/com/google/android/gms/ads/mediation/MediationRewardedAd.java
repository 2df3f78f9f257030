// Stand-in for the Google Mobile Ads SDK's MediationRewardedAd (only used as a type).
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAd {
}
