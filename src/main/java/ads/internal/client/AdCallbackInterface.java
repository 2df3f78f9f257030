/*
 * Marker binder interface for ad callbacks; it declares no methods of its own.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {}
