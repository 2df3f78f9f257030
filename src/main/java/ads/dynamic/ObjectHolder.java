package ads.dynamic;

import lib.mobile.services.core.remote.RemoteObjectWrapper;

/** Another name of {@link RemoteObjectWrapper}. */
public final class ObjectHolder<T> extends RemoteObjectWrapper<T> {
    public ObjectHolder(T object) {
        super(object);
    }
}
