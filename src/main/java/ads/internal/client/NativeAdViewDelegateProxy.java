/*
 * Client side of the native ad view delegate binder. Setters write their argument as a strong
 * binder and send it under a fixed code without reading a reply. getAssetView sends a name and
 * reads a wrapped view back.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.dynamic.WrappedObject;

public final class NativeAdViewDelegateProxy extends BinderProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void setAssetView(String name, WrappedObject view) {
        Parcel data = obtainParcel();
        // The name precedes the view's binder, so the receiving side must read them in this order.
        data.writeString(name);
        ParcelUtils.writeInterface(data, view);
        sendTransaction(1, data);
    }

    @Override
    public final WrappedObject getAssetView(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        // Only this call reads a reply; the view comes back as a binder turned into a
        // WrappedObject, and the reply is recycled afterwards.
        Parcel reply = transactForReply(2, data);
        WrappedObject view = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void setClickConfirmingView(WrappedObject view) {
        sendInterface(3, view);
    }

    @Override
    public final void destroy() {
        sendTransaction(4, obtainParcel());
    }

    @Override
    public final void setCallToActionView(WrappedObject view) {
        sendInterface(6, view);
    }

    @Override
    public final void setHeadlineView(WrappedObject view) {
        sendInterface(7, view);
    }

    @Override
    public final void setMediaContent(MediaContent mediaContent) {
        sendInterface(8, mediaContent);
    }

    @Override
    public final void setImpressionView(WrappedObject view) {
        sendInterface(9, view);
    }

    /**
     * Shared by the single-argument setters; a null argument is sent as a null binder.
     */
    private void sendInterface(int code, IInterface value) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, value);
        sendTransaction(code, data);
    }
}
