/*
 * Receiving end of the custom template click callback, with dispatchTransaction left to
 * subclasses. Since the constructor attaches the stub under DESCRIPTOR, asInterface returns a
 * local stub unchanged and wraps a remote binder in Proxy.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class CustomTemplateCallbackStub extends BinderStub implements CustomTemplateCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.ICustomTemplateCallback";

    protected CustomTemplateCallbackStub() {
        super(DESCRIPTOR);
    }

    public static CustomTemplateCallback asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, CustomTemplateCallback.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements CustomTemplateCallback {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
