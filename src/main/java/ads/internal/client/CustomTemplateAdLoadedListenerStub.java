/*
 * Receiving end of the listener for loaded custom template ads, with dispatchTransaction left to
 * subclasses. asInterface returns the stub itself when the binder is local, and otherwise wraps it
 * in Proxy, whose shared DESCRIPTOR lets its interface token pass the stub's check.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements CustomTemplateAdLoadedListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener";

    protected CustomTemplateAdLoadedListenerStub() {
        super(DESCRIPTOR);
    }

    public static CustomTemplateAdLoadedListener asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, CustomTemplateAdLoadedListener.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements CustomTemplateAdLoadedListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
