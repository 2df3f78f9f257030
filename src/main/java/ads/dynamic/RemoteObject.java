package ads.dynamic;

/** Another name of {@link WrappedObject}. */
public interface RemoteObject extends WrappedObject {
}
