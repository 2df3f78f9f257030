/*
 * Base for local native ad listeners under the INativeAdListener descriptor. asInterface passes
 * the descriptor, the interface type and the constructor of Proxy, which adds no calls, to
 * BinderProxy.asInterface to get a NativeAdListener from a binder.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class NativeAdListenerStub extends BinderStub implements NativeAdListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdListener";

    protected NativeAdListenerStub() {
        super(DESCRIPTOR);
    }

    public static NativeAdListener asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, NativeAdListener.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements NativeAdListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
