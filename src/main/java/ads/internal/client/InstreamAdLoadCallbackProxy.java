/*
 * Wraps an IBinder as the remote instream ad load callback through BinderProxy, declaring only its
 * constructor.
 */
package ads.internal.client;

import android.os.IBinder;

public final class InstreamAdLoadCallbackProxy extends BinderProxy implements InstreamAdLoadCallback {

    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}
