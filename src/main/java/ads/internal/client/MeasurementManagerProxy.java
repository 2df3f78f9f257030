/*
 * Proxy with a single remote call, logMeasurement, which sends a wrapped object and a callback as
 * transaction 2 without reading a reply.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.dynamic.WrappedObject;

public final class MeasurementManagerProxy extends BinderProxy implements MeasurementManager {

    public MeasurementManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    public final void logMeasurement(WrappedObject wrappedObject, MeasurementCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The wrapped object is written before the callback, and the receiver reads them back in
        // that order.
        ParcelUtils.writeInterface(parcel, wrappedObject);
        ParcelUtils.writeInterface(parcel, callback);
        this.transact(2, parcel);
    }
}
