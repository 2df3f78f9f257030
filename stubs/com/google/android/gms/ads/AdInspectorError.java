// Stand-in for the Google Mobile Ads SDK's AdInspectorError: the error the ad inspector closed with.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String domain, String message) {
        super(code, domain, message);
    }
}
