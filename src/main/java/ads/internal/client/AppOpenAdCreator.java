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
        MobileAdsLoader loader = this.loader;
        return loader.adManagerFactory.createAdManager(this.context, this.adSize, this.adUnitId, this.options, 4);
    }

    @Override
    public final Object createAdWithFactory(AdCreatorFactory adCreatorFactory) {
        Context context = this.context;
        return adCreatorFactory.newAppOpenAdManager(new RemoteObjectWrapper<>(context), this.adSize, this.adUnitId, this.options, 211512000);
    }

    @Override
    public final Object createAppOpenAd() {
        MobileAdsLoader.recordFallback(this.context, "app_open");
        return new FallbackAppOpenAd();
    }

    public AppOpenAdCreator(MobileAdsLoader loader, Context context, AdSizeParcel adSizeParcel, String str, AdOptions adOptions) {
        this.loader = loader;
        this.context = context;
        this.adSize = adSizeParcel;
        this.adUnitId = str;
        this.options = adOptions;
    }
}
