/*
 * Sending end of the client ad listener, with only BinderProxy's transaction helpers.
 */
package ads.internal.client;

import android.os.IBinder;

public final class ClientAdListenerProxy extends BinderProxy implements ClientAdListener {
    public ClientAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }
}
