/*
 * Receiving end of the content ad listener, with dispatchTransaction left to subclasses. The
 * constructor attaches the stub under DESCRIPTOR, so asInterface returns a local stub itself and
 * wraps any other binder in Proxy, which writes the same token.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class ContentAdLoadedListenerStub extends BinderStub implements ContentAdLoadedListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener";

    protected ContentAdLoadedListenerStub() {
        super(DESCRIPTOR);
    }

    public static ContentAdLoadedListener asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, ContentAdLoadedListener.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements ContentAdLoadedListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
