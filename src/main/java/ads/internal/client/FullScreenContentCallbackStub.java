/*
 * Receiving side of a full-screen content callback: incoming binder transactions are decoded by
 * code and routed to the abstract event methods a subclass implements.
 */
package ads.internal.client;

import android.os.Parcel;

public abstract class FullScreenContentCallbackStub extends BinderStub implements FullScreenContentCallback {

    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Only code 1 carries a payload, an AdErrorParcel read with its CREATOR.
                this.onAdFailedToShow(ParcelUtils.readParcelable(data, AdErrorParcel.CREATOR));
                break;
            case 2:
                this.onAdShown();
                break;
            case 3:
                this.onAdImpression();
                break;
            case 4:
                this.onAdDismissed();
                break;
            default:
                return false;
        }
        // Handled codes write a no-exception header before returning true; unknown codes return
        // false and write nothing.
        reply.writeNoException();
        return true;
    }
}
