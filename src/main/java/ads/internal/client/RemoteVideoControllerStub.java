/*
 * Base for local remote video controllers under the IRemoteVideoController descriptor. asInterface
 * passes the descriptor, the interface type and the constructor of Proxy, which adds no calls, to
 * BinderProxy.asInterface to get a RemoteVideoController from a binder.
 */
package ads.internal.client;

import android.os.IBinder;

public abstract class RemoteVideoControllerStub extends BinderStub implements RemoteVideoController {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IRemoteVideoController";

    protected RemoteVideoControllerStub() {
        super(DESCRIPTOR);
    }

    public static RemoteVideoController asInterface(IBinder binder) {
        return BinderProxy.asInterface(binder, DESCRIPTOR, RemoteVideoController.class, Proxy::new);
    }

    static final class Proxy extends BinderProxy implements RemoteVideoController {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
