/*
 * Receiving end of the inspector-closed callback: after BinderStub checks the interface token,
 * call code 1 unparcels an AdErrorParcel and passes it to onAdInspectorClosed.
 */
package ads.internal.client;

import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub extends BinderStub implements AdInspectorClosedListener {
    protected AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is served; returning false reports any other code as unhandled.
        if (code != 1) {
            return false;
        }
        onAdInspectorClosed(ParcelUtils.readParcelable(data, AdErrorParcel.CREATOR));
        reply.writeNoException();
        return true;
    }
}
