/*
 * Server side of the ad loader builder interface. It decodes each incoming transaction code, reads
 * that code's arguments from the request parcel in a fixed order, calls the matching abstract
 * setter or build, and writes the reply. Codes 11 and 12, and any others not listed, are not
 * handled and return false.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class AdLoaderBuilderStub extends BinderStub implements AdLoaderBuilder {
    public AdLoaderBuilderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Both start as null so that a null binder in the request reaches the setter as a null
        // listener or provider.
        CorrelationIdProvider correlationIdProvider = null;
        ClientAdListener adListener = null;
        switch (code) {
            case 1:
                ClientAdLoader adLoader = build();
                // The reply begins with the no-exception marker before the result, since the
                // caller reads the status first.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, adLoader);
                return true;
            case 2:
                IBinder adListenerBinder = data.readStrongBinder();
                if (adListenerBinder != null) {
                    // Prefers the local object when the listener lives in this process, avoiding a
                    // proxy. Otherwise every call goes through the binder.
                    IInterface localAdListener = adListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    if (localAdListener instanceof ClientAdListener) {
                        adListener = (ClientAdListener) localAdListener;
                    } else {
                        adListener = new ClientAdListenerProxy(adListenerBinder);
                    }
                }
                setAdListener(adListener);
                break;
            case 3:
                setAppInstallAdLoadedListener(AppInstallAdLoadedListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                setContentAdLoadedListener(ContentAdLoadedListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                // Arguments are read in the order the caller wrote them: template id string, then
                // the loaded-listener binder, then the callback binder. Reordering these reads
                // would misassign them.
                setCustomTemplateAdLoaders(data.readString(), CustomTemplateAdLoadedListenerStub.asInterface(data.readStrongBinder()), CustomTemplateCallbackStub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                setAdRequest(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR));
                break;
            case 7:
                IBinder correlationIdProviderBinder = data.readStrongBinder();
                if (correlationIdProviderBinder != null) {
                    IInterface localCorrelationIdProvider = correlationIdProviderBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (localCorrelationIdProvider instanceof CorrelationIdProvider) {
                        correlationIdProvider = (CorrelationIdProvider) localCorrelationIdProvider;
                    } else {
                        correlationIdProvider = new CorrelationIdProvider(correlationIdProviderBinder);
                    }
                }
                setCorrelationIdProvider(correlationIdProvider);
                break;
            case 8:
                // The listener binder comes before the size parcel, matching the caller's write
                // order.
                setNativeAdRequest(NativeAdListenerStub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR));
                break;
            case 9:
                setPublisherAdViewOptions(ParcelUtils.readParcelable(data, PublisherAdViewOptions.CREATOR));
                break;
            case 10:
                setOnCustomClickListener(CustomClickListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 13:
                setNativeAdOptions(ParcelUtils.readParcelable(data, NativeAdOptionsParcel.CREATOR));
                break;
            case 14:
                setNativeCustomTemplateOptions(InstreamAdLoadCallbackStub.asInterface(data.readStrongBinder()));
                break;
            case 15:
                setAdManagerAdViewOptions(ParcelUtils.readParcelable(data, AdManagerAdViewOptions.CREATOR));
                break;
            // Unlisted codes report the transaction as not handled and write no reply.
            default:
                return false;
        }
        // Setter codes share this tail: after the call returns, an empty success reply is written.
        reply.writeNoException();
        return true;
    }
}
