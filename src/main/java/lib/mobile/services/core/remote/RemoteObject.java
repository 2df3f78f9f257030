package lib.mobile.services.core.remote;

/** Another name of {@link ads.dynamic.WrappedObject}, under all its names at once. */
public interface RemoteObject extends ads.dynamic.RemoteObject {
}
