/*
 * Receiving side of the initialization callback. asInterface turns a binder into a local object or
 * a proxy. dispatchTransaction decodes transaction 1 into an adapter status list and passes it on.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InitializationCallbackStub extends BinderStub implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static InitializationCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        if (queryLocalInterface instanceof InitializationCallback) {
            return (InitializationCallback) queryLocalInterface;
        }
        return new InitializationCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; other codes return false and write no reply.
        if (code != 1) {
            return false;
        }
        // Decoding uses the adapter status creator, matching the typed list the proxy writes.
        onInitializationResult(data.createTypedArrayList(InitializationAdapterStatus.CREATOR));
        reply.writeNoException();
        return true;
    }
}
