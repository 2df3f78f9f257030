// Stand-in for the Google Mobile Ads SDK's ResponseInfo: reads the response through its delegate.
package com.google.android.gms.ads;

import java.util.List;

import ads.internal.client.AdapterResponseInfo;
import ads.internal.client.ResponseInfoDelegate;

/**
 * Lacks the SDK class's getLoadedAdapterResponseInfo, getResponseExtras and JSON toString, so
 * printing one gives Object's default text.
 */
public final class ResponseInfo {
    private final ResponseInfoDelegate delegate;

    private ResponseInfo(ResponseInfoDelegate delegate) {
        this.delegate = delegate;
    }

    public static ResponseInfo zzb(ResponseInfoDelegate delegate) {
        return delegate == null ? null : new ResponseInfo(delegate);
    }

    public String getResponseId() {
        // Calls the delegate directly, so anything it throws reaches the caller; the SDK catches
        // RemoteException here and returns null.
        return delegate.getResponseId();
    }

    public String getMediationAdapterClassName() {
        return delegate.getMediationAdapterClassName();
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return delegate.getAdapterResponses();
    }
}
