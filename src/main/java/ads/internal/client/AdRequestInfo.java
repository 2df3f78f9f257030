/*
 * Holds every value of a built ad request in final fields, each set once by the constructor from
 * its arguments in the same order. References are stored as passed, so the lists, bundles and
 * location stay shared with the caller and can still change through it.
 */
package ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/** The ad request as {@link AdRequestFactory} built it. */
public final class AdRequestInfo {
    public final int version;
    /**
     * Birthday as a long, where AdRequestConfig holds a Date.
     */
    public final long birthday;
    public final Bundle adMobExtras;
    /**
     * Gender as an int; AdRequestConfig starts its own gender at -1.
     */
    public final int gender;
    public final List<String> keywords;
    /**
     * A flag kept apart from testDevices; AdRequestConfig.isTestDevice answers the same question
     * by looking up this device's hashed id in such a list.
     */
    public final boolean isTestDevice;
    /**
     * AdRequestConfig starts its own child-directed tag at -1.
     */
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String adUnit;
    public final SearchRequestWrapper searchRequest;
    public final Location location;
    public final String contentUrl;
    /**
     * Per-network extras; AdRequestConfig keys these by the adapter's class name.
     */
    public final Bundle networkExtras;
    public final String requestAgent;
    public final List<String> neighboringContentUrls;
    public final Bundle customTargeting;
    public final String callerClass;
    public final boolean designedForFamilies;
    public final AdQueryInfo adQueryInfo;
    public final int tagForUnderAgeOfConsent;
    /**
     * A content rating string; AdRatingComparator ranks null lowest, then "", G, PG, T and MA, and
     * ties any other string with null because indexOf gives -1 for both.
     */
    public final String maxAdContentRating;
    public final List<String> testDevices;
    public final long placementId;
    public final int requestOrigin;

    /**
     * Arguments are positional and several share a type, such as gender and
     * tagForChildDirectedTreatment, both int, so a swapped pair still compiles; call sites must
     * follow this order.
     */
    public AdRequestInfo(int version, long birthday, Bundle adMobExtras, int gender, List<String> keywords,
            boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String adUnit,
            SearchRequestWrapper searchRequest, Location location, String contentUrl, Bundle networkExtras,
            String requestAgent, List<String> neighboringContentUrls, Bundle customTargeting, String callerClass,
            boolean designedForFamilies, AdQueryInfo adQueryInfo, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDevices, long placementId, int requestOrigin) {
        this.version = version;
        this.birthday = birthday;
        this.adMobExtras = adMobExtras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.adUnit = adUnit;
        this.searchRequest = searchRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.requestAgent = requestAgent;
        this.neighboringContentUrls = neighboringContentUrls;
        this.customTargeting = customTargeting;
        this.callerClass = callerClass;
        this.designedForFamilies = designedForFamilies;
        this.adQueryInfo = adQueryInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDevices = testDevices;
        this.placementId = placementId;
        this.requestOrigin = requestOrigin;
    }
}
