/*
 * Receiving end of the custom click listener, with dispatchTransaction left to subclasses. Because
 * the constructor attaches the stub under DESCRIPTOR, asInterface gives back a local stub itself
 * and wraps any other binder in Proxy.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class CustomClickListenerStub extends BinderStub implements CustomClickListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.ICustomClickListener";

    protected CustomClickListenerStub() {
        super(DESCRIPTOR);
    }

    public static CustomClickListener asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, CustomClickListener.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements CustomClickListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
