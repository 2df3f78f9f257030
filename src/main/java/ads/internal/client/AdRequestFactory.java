/*
 * Turns a client AdRequestConfig into an AdRequestInfo. It copies most fields, normalizes a few,
 * and merges the child-directed, under-age and content-rating settings with the global
 * RequestConfiguration held by MobileAdsManager. It also walks the current thread's stack to find
 * which class called loadAd. The work happens in one stateless method reached through INSTANCE.
 */
package ads.internal.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Factory for {@link AdRequestInfo}.
 */
public final class AdRequestFactory {

    /*
     * The singleton instance.
     */
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    /**
     * Builds the {@link AdRequestInfo} for the request the client asked for.
     *
     * @param context  the calling context.
     * @param config   the base ad request configuration.
     */
    public AdRequestInfo buildAdRequest(final Context context, final AdRequestConfig config) {

        /*
         * Prepare the information for the request.
         * Note that some info will be taken from the global {@link RequestConfiguration}.
         */
        long birthday = -1;
        // A null birthday becomes -1; otherwise it is the date's epoch milliseconds.
        if (config.birthday != null) {
            birthday = config.birthday.getTime();
        }

        final String contentUrl = config.contentUrl;
        final int gender = config.gender;

        List<String> keywords = null;
        // An empty keyword set stays null rather than becoming an empty list; a non-empty one is
        // copied into an unmodifiable list.
        if (!config.keywords.isEmpty()) {
            keywords = Collections.unmodifiableList(new ArrayList<String>(config.keywords));
        }

        final boolean isTestDevice = config.isTestDevice(context);
        final Location location = config.location;
        // Only the extras bundle stored under the AdMobAdapter class name is taken here; the whole
        // extras object is passed separately below.
        final Bundle networkExtras = config.networkExtras.getBundle(AdMobAdapter.class.getName());
        final String requestAgent = config.requestAgent;

        AdQueryInfo adQueryInfo = null;
        if (config.adInfo != null) {
            QueryInfo queryInfo = config.adInfo.getQueryInfo();
            // Left empty when the ad info carries no QueryInfo; otherwise it is read from
            // queryInfo.zza().c.
            String query = "";
            if (queryInfo != null) {
                query = queryInfo.zza().c;
            }
            adQueryInfo = new AdQueryInfo(config.adInfo.getAdString(), query);
        }

        String unit = config.adUnit;

        SearchRequestWrapper searchRequestWrapper = null;
        if (config.searchAdRequest != null) {
            searchRequestWrapper = new SearchRequestWrapper(config.searchAdRequest);
        }

        // The class that called loadAd; kept only when it lies outside the app's own package.
        String callerClass = null;
        // With no application context the stack walk is skipped and callerClass stays null.
        Context rawContext = context.getApplicationContext();
        if (rawContext != null) {
            String packageName = rawContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String loadAdCaller = null;
            // Stops one frame before the end so that stackTrace[index + 1], the frame that called
            // loadAd, always exists.
            for (int index = 0; index + 1 < stackTrace.length; index++) {
                StackTraceElement element = stackTrace[index];
                String elementClass = element.getClassName();
                // Matches the method name case-insensitively together with one of the six listed
                // loader classes; the break keeps the first match.
                if ("loadAd".equalsIgnoreCase(element.getMethodName())
                        && (AdClientUtil.LOAD_AD_CLASS_1.equalsIgnoreCase(elementClass)
                        || AdClientUtil.LOAD_AD_CLASS_2.equalsIgnoreCase(elementClass)
                        || AdClientUtil.LOAD_AD_CLASS_3.equalsIgnoreCase(elementClass)
                        || AdClientUtil.LOAD_AD_CLASS_4.equalsIgnoreCase(elementClass)
                        || AdClientUtil.LOAD_AD_CLASS_5.equalsIgnoreCase(elementClass)
                        || AdClientUtil.LOAD_AD_CLASS_6.equalsIgnoreCase(elementClass))) {
                    loadAdCaller = stackTrace[index + 1].getClassName();
                    break;
                }
            }
            String packagePrefix = packageName;
            if (packagePrefix != null) {
                // Keep at most the first three parts of the package name.
                StringTokenizer st = new StringTokenizer(packagePrefix, ".");
                StringBuilder prefix = new StringBuilder();
                if (st.hasMoreElements()) {
                    prefix.append(st.nextToken());
                    // After the first token, at most two more are appended: package a.b.c.d gives
                    // a.b.c, while a.b stays a.b.
                    int count = 2;
                    while (count > 0 && st.hasMoreElements()) {
                        prefix.append(".");
                        prefix.append(st.nextToken());
                        --count;
                    }
                    packagePrefix = prefix.toString();
                }
                // This is a substring check, so a caller whose class name contains the prefix
                // anywhere is dropped, and nothing is recorded if no loadAd frame was found.
                if (loadAdCaller != null && !loadAdCaller.contains(packagePrefix)) {
                    callerClass = loadAdCaller;
                }
            }
        }

        final RequestConfiguration requestConfiguration =
                MobileAdsManager.getInstance().requestConfiguration;

        int tagForChildDirectedTreatment = config.tagForChildDirectedTreatment;
        // The larger of the request's value and the global value wins; for example, request -1 and
        // global 1 give 1.
        tagForChildDirectedTreatment = Math.max(tagForChildDirectedTreatment,
                requestConfiguration.getTagForChildDirectedTreatment());
        // There is no per-request value, so starting at -1 lets the global setting take effect
        // unless it is below -1.
        int tagForUnderAgeOfConsent = -1;
        tagForUnderAgeOfConsent = Math.max(tagForUnderAgeOfConsent,
                requestConfiguration.getTagForUnderAgeOfConsent());

        ArrayList<String> candidates = new ArrayList<>(
                Arrays.asList(
                        null,
                        requestConfiguration.getMaxAdContentRating()));

        // Picks whichever of null and the global rating AdRatingComparator ranks higher, so the
        // comparator must accept a null element.
        String maxAdContentRating = Collections.max(candidates, AdRatingComparator.INSTANCE);

        ArrayList<String> testDevices = new ArrayList<>(config.testDevices);

        // The keyword list, neighboring content URLs and test devices are copies, so later edits
        // to those config collections do not change this request info.
        return new AdRequestInfo(8, birthday, networkExtras, gender, keywords,
                isTestDevice, tagForChildDirectedTreatment, false, unit,
                searchRequestWrapper, location, contentUrl, config.networkExtras, requestAgent,
                Collections.unmodifiableList(new ArrayList<String>(config.neighboringContentUrls)),
                config.customTargeting, callerClass, config.designedForFamilies, adQueryInfo, tagForUnderAgeOfConsent, maxAdContentRating,
                testDevices,
                config.placementId,
                config.requestOrigin);
    }
}
