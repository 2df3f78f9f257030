package lib.mobile.services.core.remote;

import android.os.IBinder;

import ads.dynamic.RemoteObjectCreator;

/** {@link RemoteObjectCreator} under the name the delegate creators use. */
public abstract class DelegateCreatorBase extends RemoteObjectCreator {
    protected DelegateCreatorBase(String className) {
        super(className);
    }

    public abstract Object createFromBinder(IBinder binder);

    @Override
    public final Object createInterface(IBinder binder) {
        return createFromBinder(binder);
    }
}
