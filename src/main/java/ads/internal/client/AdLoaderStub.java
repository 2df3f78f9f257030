/*
 * Collects loader settings by keeping only the ad listener passed to setAdListener in a public
 * field. build hands the whole builder to StubAdLoader. Every other setter has an empty body, so
 * options passed to them are dropped and nothing here reads them later.
 */
package ads.internal.client;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;

/**
 * Ad loader builder that keeps only the ad listener and ignores all other options.
 */
public final class AdLoaderStub extends AdLoaderBuilderStub {

    /**
     * Null until setAdListener is called; a later call replaces the earlier listener.
     */
    public ClientAdListener listener;

    @Override
    public void setAdListener(ClientAdListener listener) {
        this.listener = listener;
    }

    @Override
    public ClientAdLoader build() {
        // Passes this builder itself rather than a copy, so the listener field is shared with the
        // loader.
        return new StubAdLoader(this);
    }

    @Override
    public void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider) { }

    @Override
    public void setOnCustomClickListener(CustomClickListener customClickListener) { }

    @Override
    public void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) { }

    @Override
    public void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel) { }

    @Override
    public void setNativeCustomTemplateOptions(InstreamAdLoadCallback instreamAdLoadCallback) { }

    @Override
    public void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) { }

    @Override
    public void setContentAdLoadedListener(ContentAdLoadedListener contentAdLoadedListener) { }

    @Override
    public void setAppInstallAdLoadedListener(
            AppInstallAdLoadedListener appInstallAdLoadedListener) { }

    @Override
    public void setCustomTemplateAdLoaders(
            String templateId,
            CustomTemplateAdLoadedListener customTemplateAdLoadedListener,
            CustomTemplateCallback customTemplateCallback) { }

    @Override
    public void setNativeAdRequest(NativeAdListener listener, AdSizeParcel adSize) { }

    @Override
    public void setAdRequest(AdRequestParcel adRequestParcel) { }
}
