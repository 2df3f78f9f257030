/*
 * Sends the adapter status list across a binder as transaction 1. InitializationCallbackStub reads
 * it back with createTypedArrayList, so the list must be written as a typed list.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitializationResult(List<InitializationAdapterStatus> list) {
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        sendTransaction(1, data);
    }
}
