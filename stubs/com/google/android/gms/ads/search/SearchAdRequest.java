// Stand-in for the Google Mobile Ads SDK's SearchAdRequest: its query.
package com.google.android.gms.ads.search;

public final class SearchAdRequest {
    private final String query;

    public SearchAdRequest(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
