/*
 * Reads response details over a binder with one numbered transaction per getter; each reads a
 * single value from its reply and recycles the reply before returning.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BinderProxy implements ResponseInfoDelegate {

    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getResponseId() {
        Parcel reply = transactForReply(1, obtainParcel());
        String response = reply.readString();
        reply.recycle();
        return response;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel reply = transactForReply(2, obtainParcel());
        String response = reply.readString();
        reply.recycle();
        return response;
    }

    @Override
    public final List<AdapterResponseInfo> getAdapterResponses() {
        Parcel reply = transactForReply(3, obtainParcel());
        // Builds a new list of AdapterResponseInfo entries from the reply using its CREATOR, so
        // each call returns a fresh list.
        ArrayList<AdapterResponseInfo> adapterResponses = reply.createTypedArrayList(AdapterResponseInfo.CREATOR);
        reply.recycle();
        return adapterResponses;
    }
}
