/*
 * Receives the inspector-closed callback and forwards it to the listener currently stored on the
 * MobileAdsManager singleton, turning the parcel into a public AdInspectorError.
 */
package ads.internal.client;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import javax.annotation.Nullable;

public final class AdInspectorClosedListenerImpl extends AdInspectorClosedListenerStub {
    @Override
    public final void onAdInspectorClosed(@Nullable AdErrorParcel adErrorParcel) {
        OnAdInspectorClosedListener onAdInspectorClosedListener = MobileAdsManager.getInstance().adInspectorClosedListener;
        // With no listener registered, the event is dropped. A null parcel is passed on as a null
        // error.
        if (onAdInspectorClosedListener != null) {
            AdInspectorError adInspectorError;
            if (adErrorParcel == null) {
                adInspectorError = null;
            } else {
                adInspectorError = new AdInspectorError(adErrorParcel.errorCode, adErrorParcel.errorDomain, adErrorParcel.errorMessage);
            }
            onAdInspectorClosedListener.onAdInspectorClosed(adInspectorError);
        }
    }
}
