package ads.internal.client;

import android.os.IBinder;

/** Reads the response info binder that an app open ad answers. */
public final class ResponseInfoStub {
    private ResponseInfoStub() {
    }

    public static ResponseInfoDelegate asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", ResponseInfoDelegate.class, ResponseInfoProxy::new);
    }
}
