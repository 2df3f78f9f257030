package ads.internal.client;

import android.os.IInterface;

/** Measurement manager; {@link MeasurementManagerProxy} makes its calls. */
public interface MeasurementManager extends IInterface {
}
