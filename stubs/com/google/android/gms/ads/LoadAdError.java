// Stand-in for the Google Mobile Ads SDK's LoadAdError: an AdError that carries the response info.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String domain, String message, AdError cause, ResponseInfo responseInfo) {
        super(code, domain, message, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
