/*
 * Serves a fixed native ad image over a binder. The constructor captures the drawable, URI, scale,
 * width and height. dispatchTransaction answers codes 1 to 5 with the drawable wrapper, URI,
 * scale, width and height in that order. asInterface goes the other way, turning a binder into a
 * local image or a proxy.
 */
package ads.internal.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.dynamic.WrappedObject;

import lib.mobile.services.core.remote.RemoteObjectWrapper;

public final class NativeAdImageStub extends BinderStub implements NativeAdImage {
    public final Uri uri;
    public final Drawable drawable;
    public final double scale;
    public final int width;
    public final int height;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        int value;
        if (code == 1) {
            WrappedObject drawableWrapper = getDrawableWrapper();
            // Each reply writes the no-exception marker first and then the value, matching what
            // the caller reads back.
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, drawableWrapper);
        } else if (code == 2) {
            Uri uri = getUri();
            reply.writeNoException();
            ParcelUtils.writeReturnParcelable(reply, uri);
        } else if (code == 3) {
            double scale = getScale();
            reply.writeNoException();
            reply.writeDouble(scale);
        } else if (code == 4) {
            value = getWidth();
            reply.writeNoException();
            reply.writeInt(value);
        } else if (code != 5) {
            return false;
        } else {
            value = getHeight();
            reply.writeNoException();
            reply.writeInt(value);
        }
        return true;
    }

    @Override
    public final WrappedObject getDrawableWrapper() {
        // A new wrapper is made on every call around the same drawable, so it can cross the binder
        // as an interface.
        return new RemoteObjectWrapper<>(this.drawable);
    }

    public static NativeAdImage asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Returns the local object when the binder belongs to this process. Otherwise calls go
        // through NativeAdImageProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (queryLocalInterface instanceof NativeAdImage) {
            return (NativeAdImage) queryLocalInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
