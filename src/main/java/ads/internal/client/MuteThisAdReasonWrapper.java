/*
 * Wraps a remote mute reason as the public MuteThisAdReason, fetching its description once at
 * construction.
 */
package ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.MuteThisAdReason;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class MuteThisAdReasonWrapper implements MuteThisAdReason {
    public final MuteReason reason;
    public final String description;

    public MuteThisAdReasonWrapper(MuteReason muteReason) {
        String description;
        this.reason = muteReason;
        try {
            // The remote call happens only here. If it fails, the error is logged and both
            // getDescription and toString return null.
            description = this.reason.getDescription();
        } catch (RemoteException e) {
            SdkUtils.logError("", e);
            description = null;
        }
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
