/*
 * Callback told when the ad inspector closes, with an error parcel.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdErrorParcel adErrorParcel);
}
