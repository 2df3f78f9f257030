package ads.internal.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.search.SearchAdRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** What a client asks for in an ad request; {@link AdRequestFactory} builds the request from it. */
public final class AdRequestConfig {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final List<String> neighboringContentUrls = new ArrayList<>();
    /** Extras of each mediation network, under the adapter's class name. */
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public Date birthday;
    public String contentUrl;
    public int gender = -1;
    public Location location;
    public String requestAgent;
    public AdInfo adInfo;
    public String adUnit;
    public SearchAdRequest searchAdRequest;
    public boolean designedForFamilies;
    public int tagForChildDirectedTreatment = -1;
    public long placementId;
    public int requestOrigin;

    public final boolean isTestDevice(Context context) {
        return testDevices.contains(ClientServices.INSTANCE.adClientUtil.getDeviceId(context));
    }
}
