/*
 * Binds an IBinder to the remote app event listener interface through BinderProxy, adding only a
 * constructor.
 */
package ads.internal.client;

import android.os.IBinder;

public final class AppEventListenerProxy extends BinderProxy implements AppEventListener {

    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }
}
