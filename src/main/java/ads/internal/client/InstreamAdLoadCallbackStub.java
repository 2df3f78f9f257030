/*
 * Receiving end of the instream ad load callback, with dispatchTransaction left to subclasses;
 * asInterface returns a local stub itself or an InstreamAdLoadCallbackProxy over the binder.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class InstreamAdLoadCallbackStub extends BinderStub implements InstreamAdLoadCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback";

    protected InstreamAdLoadCallbackStub() {
        super(DESCRIPTOR);
    }

    public static InstreamAdLoadCallback asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, InstreamAdLoadCallback.class, InstreamAdLoadCallbackProxy::new);
    }
}
