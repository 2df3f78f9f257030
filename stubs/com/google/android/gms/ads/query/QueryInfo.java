// Stand-in for the Google Mobile Ads SDK's QueryInfo: zza().c is the query string.
package com.google.android.gms.ads.query;

public final class QueryInfo {
    private final Query query;

    public QueryInfo(String query) {
        this.query = new Query(query);
    }

    public Query zza() {
        return query;
    }

    public static final class Query {
        public final String c;

        Query(String c) {
            this.c = c;
        }
    }
}
