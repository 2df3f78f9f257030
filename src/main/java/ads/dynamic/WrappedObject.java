package ads.dynamic;

import android.os.IBinder;

import ads.internal.client.BinderProxy;
import lib.mobile.services.core.remote.RemoteObjectWrapper;

/** An object wrapped to cross a binder; {@link RemoteObjectWrapper} is the wrapper itself. */
public interface WrappedObject extends android.os.IInterface {
    final class Stub {
        /** Null for null, the local wrapper where the binder is one, else a proxy for the remote wrapper. */
        public static WrappedObject asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, RemoteObjectWrapper.DESCRIPTOR, WrappedObject.class, Proxy::new);
        }

        static final class Proxy extends BinderProxy implements WrappedObject {
            Proxy(IBinder binder) {
                super(binder, RemoteObjectWrapper.DESCRIPTOR);
            }
        }
    }
}
