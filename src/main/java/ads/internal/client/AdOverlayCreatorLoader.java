/*
 * Loads a remote creator object by class name through RemoteObjectCreator and turns the binder
 * that load yields into an AdOverlayCreatorProxy.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import ads.dynamic.RemoteObjectCreator;

public final class AdOverlayCreatorLoader extends RemoteObjectCreator {

    public AdOverlayCreatorLoader() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A null binder gives null; otherwise an object already registered locally under this
        // descriptor is reused if it is a proxy, and any other binder gets a new proxy around it.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        return iface instanceof AdOverlayCreatorProxy
                ? (AdOverlayCreatorProxy) iface
                : new AdOverlayCreatorProxy(binder);
    }
}
