/*
 * Client side of the native ad image binder. Each getter sends a request without arguments under a
 * fixed code, 1 for the drawable wrapper through 5 for the height. It then reads one value from
 * the reply and recycles the reply before returning.
 */
package ads.internal.client;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

public final class NativeAdImageProxy extends BinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final WrappedObject getDrawableWrapper() throws RemoteException {
        Parcel reply = transactAndRead(1, obtainParcel());
        WrappedObject drawableWrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        // The wrapper is read out before recycle, after which the reply must not be touched.
        reply.recycle();
        return drawableWrapper;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainParcel());
        // A leading 0 in the reply yields a null Uri.
        Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() throws RemoteException {
        Parcel reply = transactAndRead(3, obtainParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() throws RemoteException {
        return readInt(4);
    }

    @Override
    public final int getHeight() throws RemoteException {
        return readInt(5);
    }

    /**
     * Width and height share this path and differ only in the transaction code.
     */
    private int readInt(int code) throws RemoteException {
        Parcel reply = transactAndRead(code, obtainParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
