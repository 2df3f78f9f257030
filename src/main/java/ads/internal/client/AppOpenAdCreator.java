/*
 * Holds what is needed to create an app open ad manager and offers three ways to get one. It can
 * go through the loader's ad manager factory, or through a supplied AdCreatorFactory with the
 * context wrapped for remote use. It can also return a fallback object after recording the
 * fallback.
 */
package ads.internal.client;

import android.content.Context;

import lib.mobile.services.core.remote.RemoteObjectWrapper;

public final class AppOpenAdCreator extends AdCreatorBase {
    public final Context context;
    public final String adUnitId;
    public final AdSizeParcel adSize;
    public final AdOptions options;
    public final MobileAdsLoader loader;

    @Override
    public final Object createAd() {
        return this.loader.adManagerFactory.createAdManager(this.context, this.adSize, this.adUnitId, this.options, 4);
    }

    @Override
    public final Object createAdWithFactory(AdCreatorFactory adCreatorFactory) {
        return adCreatorFactory.newAppOpenAdManager(new RemoteObjectWrapper<>(this.context), this.adSize, this.adUnitId, this.options, 211512000);
    }

    @Override
    public final Object createAppOpenAd() {
        // The fallback is recorded under the "app_open" key before the placeholder ad is returned.
        MobileAdsLoader.recordFallback(this.context, "app_open");
        return new FallbackAppOpenAd();
    }

    public AppOpenAdCreator(MobileAdsLoader loader, Context context, AdSizeParcel adSize, String adUnitId, AdOptions options) {
        this.loader = loader;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.options = options;
    }
}
