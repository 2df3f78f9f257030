// Stand-in for the Google Mobile Ads SDK's MuteThisAdReason.
package com.google.android.gms.ads;

public interface MuteThisAdReason {
    String getDescription();
}
