package ads.dynamic;

import android.os.IBinder;

/** Turns the binder of a remote creator, named by its class, into its interface. */
public abstract class RemoteObjectCreator {
    public final String className;

    protected RemoteObjectCreator(String className) {
        this.className = className;
    }

    public abstract Object createInterface(IBinder binder);
}
