package ads.internal.client;

import android.os.IBinder;

/** Reads the binder an app open ad answers for its video controller, which is a response info. */
public final class VideoControllerStub {
    private VideoControllerStub() {
    }

    public static ResponseInfo2 asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", ResponseInfo2.class, ResponseInfoProxy::new);
    }
}
