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
        CorrelationIdProvider correlationIdProvider = null;
        ClientAdListener adListener = null;
        switch (code) {
            case 1:
                ClientAdLoader build = build();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, build);
                return true;
            case 2:
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    if (queryLocalInterface instanceof ClientAdListener) {
                        adListener = (ClientAdListener) queryLocalInterface;
                    } else {
                        adListener = new ClientAdListenerProxy(readStrongBinder);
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
                setCustomTemplateAdLoaders(data.readString(), CustomTemplateAdLoadedListenerStub.asInterface(data.readStrongBinder()), CustomTemplateCallbackStub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                setAdRequest(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR));
                break;
            case 7:
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (queryLocalInterface2 instanceof CorrelationIdProvider) {
                        correlationIdProvider = (CorrelationIdProvider) queryLocalInterface2;
                    } else {
                        correlationIdProvider = new CorrelationIdProvider(readStrongBinder2);
                    }
                }
                setCorrelationIdProvider(correlationIdProvider);
                break;
            case 8:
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
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
