/*
 * Carries an ad error across a binder boundary: code, domain, message, an optional nested cause
 * and an optional response-info binder. It converts itself into the public AdError or LoadAdError
 * types. AdErrorParcelCreator rebuilds it from a parcel using the same field ids that
 * writeToParcel writes.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import lib.mobile.services.core.common.parcel.base.ParcelableBase;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class AdErrorParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    public final String errorDomain;
    public final String errorMessage;
    public final int errorCode;
    /**
     * Nested error. It is itself parcelled as field 4, so a chain can be sent, but the conversions
     * below read only one level of it.
     */
    public AdErrorParcel cause;
    public IBinder responseInfoBinder;

    public final AdError toAdError() {
        AdErrorParcel cause = this.cause;
        // Only the direct cause is kept and the cause's own cause is dropped, so the result is at
        // most two levels deep.
        return new AdError(this.errorCode, this.errorDomain, this.errorMessage, cause == null ? null : new AdError(cause.errorCode, cause.errorDomain, cause.errorMessage));
    }

    public final LoadAdError toLoadAdError() {
        AdErrorParcel cause = this.cause;
        AdError adError = cause == null ? null : new AdError(cause.errorCode, cause.errorDomain, cause.errorMessage);
        ResponseInfoDelegate responseInfoDelegate = null;
        if (this.responseInfoBinder != null) {
            // When the binder is a local object for this descriptor that is a
            // ResponseInfoDelegate, it is used directly. Otherwise the binder is wrapped in a
            // proxy that makes remote calls.
            IInterface queryLocalInterface = this.responseInfoBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfoDelegate = queryLocalInterface instanceof ResponseInfoDelegate ? (ResponseInfoDelegate) queryLocalInterface : new ResponseInfoProxy(this.responseInfoBinder);
        }
        return new LoadAdError(this.errorCode, this.errorDomain, this.errorMessage, adError, ResponseInfo.zzb(responseInfoDelegate));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 here must match the ids AdErrorParcelCreator reads. Changing one side
        // alone makes the reader skip or misassign fields.
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        SdkUtils.writeInt(parcel, 1, this.errorCode);
        SdkUtils.writeString(parcel, 2, this.errorDomain, false);
        SdkUtils.writeString(parcel, 3, this.errorMessage, false);
        SdkUtils.writeParcelable(parcel, 4, this.cause, flags, false);
        SdkUtils.writeBinder(parcel, 5, this.responseInfoBinder, false);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }

    public AdErrorParcel(int errorCode, String errorDomain, String errorMessage, AdErrorParcel cause, IBinder responseInfoBinder) {
        this.errorCode = errorCode;
        this.errorDomain = errorDomain;
        this.errorMessage = errorMessage;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }
}
