package ads.internal.client;

import com.google.android.gms.ads.search.SearchAdRequest;

/** The search part of an ad request: its query. */
public final class SearchRequestWrapper {
    public final String query;

    public SearchRequestWrapper(SearchAdRequest searchAdRequest) {
        this.query = searchAdRequest.getQuery();
    }
}
