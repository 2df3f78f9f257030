package ads.internal.client;

/** The query info of an ad request: the ad string and the query. */
public final class AdQueryInfo {
    public final String adString;
    public final String query;

    public AdQueryInfo(String adString, String query) {
        this.adString = adString;
        this.query = query;
    }
}
