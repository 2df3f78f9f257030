/*
 * Declares the configuration calls for building an ad loader over a binder: listeners for each ad
 * format, request and option parcels, custom template handlers and view options. Build then
 * returns the loader.
 */
package ads.internal.client;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public interface AdLoaderBuilder extends IInterface {
    ClientAdLoader build();

    void setAdListener(ClientAdListener adListener);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    void setAdRequest(AdRequestParcel adRequestParcel);

    void setAppInstallAdLoadedListener(AppInstallAdLoadedListener appInstallAdLoadedListener);

    void setContentAdLoadedListener(ContentAdLoadedListener contentAdLoadedListener);

    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider);

    /**
     * Registers a listener and a callback for one custom template id. The stub reads the id first,
     * then the two binders.
     */
    void setCustomTemplateAdLoaders(String templateId, CustomTemplateAdLoadedListener customTemplateAdLoadedListener, CustomTemplateCallback customTemplateCallback);

    void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel);

    void setNativeAdRequest(NativeAdListener nativeAdListener, AdSizeParcel adSizeParcel);

    void setNativeCustomTemplateOptions(InstreamAdLoadCallback instreamAdLoadCallback);

    void setOnCustomClickListener(CustomClickListener customClickListener);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);
}
