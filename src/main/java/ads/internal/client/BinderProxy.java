package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Function;

/**
 * Sending side of an AIDL-style interface: each call starts with the interface token, goes to the
 * remote binder and has its reply checked for an exception. {@code transact}/{@code transactAndRead}
 * throw {@link RemoteException}; {@code sendTransaction}/{@code transactForReply}
 * wrap it in a {@link RuntimeException} for callers that do not declare it.
 */
public abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Null for null, the local object of the given type where the binder holds one, else a proxy. */
    public static <T> T asInterface(IBinder binder, String descriptor, Class<T> type, Function<IBinder, ? extends T> proxy) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(descriptor);
        return type.isInstance(local) ? type.cast(local) : proxy.apply(binder);
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        transactAndRead(code, data).recycle();
    }

    public final Parcel transactForReply(int code, Parcel data) {
        try {
            return transactAndRead(code, data);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public final void sendTransaction(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }
}
