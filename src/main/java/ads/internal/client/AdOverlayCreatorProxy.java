/*
 * Sending end of the overlay creator interface, adding no calls beyond BinderProxy's helpers.
 */
package ads.internal.client;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BinderProxy {
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
