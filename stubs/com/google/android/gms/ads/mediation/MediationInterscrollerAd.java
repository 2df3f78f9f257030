// Stand-in for the Google Mobile Ads SDK's MediationInterscrollerAd: a banner shown as an interscroller.
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd extends MediationBannerAd {
}
