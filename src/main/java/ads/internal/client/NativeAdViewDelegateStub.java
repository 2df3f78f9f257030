/*
 * Receiving side of a native ad view delegate, plus an asInterface helper for the calling side.
 * dispatchTransaction decodes each code's arguments from the parcel and calls the matching
 * abstract method, so a subclass supplies the asset, click-confirming, call-to-action, headline,
 * impression and media views and handles destroy. Codes outside 1 to 9 return false; every handled
 * code writes a no-exception header, and code 2 also returns an interface reference.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.dynamic.WrappedObject;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {

    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    public static NativeAdViewDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
            // A delegate found locally under the descriptor is returned directly; otherwise calls
            // go through a new NativeAdViewDelegateProxy.
            return iface instanceof NativeAdViewDelegate
                    ? (NativeAdViewDelegate)iface
                    : new NativeAdViewDelegateProxy(binder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Arguments are read in the order they were written: a string first, then the
                // view's binder.
                this.setAssetView(data.readString(), WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2: {
                WrappedObject assetView = this.getAssetView(data.readString());
                // Code 2 returns early because its reply needs the no-exception header followed by
                // the looked-up view; the shared tail would write only the header.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, assetView);
                return true;
            }
            case 3:
                this.setClickConfirmingView(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                this.destroy();
                break;
            case 5:
                // the arguments are read but not used
                WrappedObject.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                break;
            case 6:
                this.setCallToActionView(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                this.setHeadlineView(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 8: {
                IBinder mediaBinder = data.readStrongBinder();
                MediaContent mediaContent;
                // The media binder is resolved here the same way asInterface resolves delegates:
                // null stays null, a local MediaContent is reused, and anything else is wrapped in
                // MediaContentProxy.
                if (mediaBinder == null) {
                    mediaContent = null;
                } else {
                    IInterface iface = mediaBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (iface instanceof MediaContent) {
                        mediaContent = (MediaContent)iface;
                    } else {
                        mediaContent = new MediaContentProxy(mediaBinder);
                    }
                }
                this.setMediaContent(mediaContent);
                break;
            }
            case 9:
                this.setImpressionView(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
