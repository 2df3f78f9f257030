/*
 * Client-side proxy that sends the inspector-closed event over a binder as transaction 1, with the
 * error parcel written into the request.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AdInspectorClosedProxy extends BinderProxy implements AdInspectorClosedListener {
    public AdInspectorClosedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(AdErrorParcel adErrorParcel) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, adErrorParcel);
        sendTransaction(1, data);
    }
}
