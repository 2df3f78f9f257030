package ads.internal.client;

import android.os.IInterface;

/** Callback of a measurement (only used as a type). */
public interface MeasurementCallback extends IInterface {
}
