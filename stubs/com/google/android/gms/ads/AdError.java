// Stand-in for the Google Mobile Ads SDK's AdError: code, domain, message and cause of a failure.
package com.google.android.gms.ads;

import ads.internal.client.AdErrorParcel;

public class AdError {
    private final int code;
    private final String domain;
    private final String message;
    private final AdError cause;

    public AdError(int code, String domain, String message) {
        this(code, domain, message, null);
    }

    public AdError(int code, String domain, String message, AdError cause) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
    }

    public final int getCode() {
        return code;
    }

    public final String getDomain() {
        return domain;
    }

    public final String getMessage() {
        return message;
    }

    public final AdError getCause() {
        return cause;
    }

    /** The error as the parcel that crosses a binder. */
    public final AdErrorParcel zza() {
        return new AdErrorParcel(code, domain, message, cause == null ? null : cause.zza(), null);
    }
}
