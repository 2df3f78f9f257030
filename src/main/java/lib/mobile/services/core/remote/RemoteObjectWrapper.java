package lib.mobile.services.core.remote;

import android.os.Binder;
import android.os.IBinder;

import ads.dynamic.WrappedObject;

/** Wraps a local object in a binder so that it can be handed on and unwrapped in this process. */
public class RemoteObjectWrapper<T> extends Binder implements WrappedObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final T object;

    public RemoteObjectWrapper(T object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The wrapped object; only a wrapper of this process can be unwrapped. */
    public static Object unwrap(WrappedObject remote) {
        IBinder binder = remote.asBinder();
        if (binder instanceof RemoteObjectWrapper) {
            return ((RemoteObjectWrapper<?>) binder).object;
        }
        throw new IllegalArgumentException("Not a local object wrapper: " + binder);
    }
}
