/*
 * Carries one adapter response across a binder: writeToParcel lays out its four fields under ids 1
 * to 4 inside an object header, and AdapterResponseInfoCreator reads them back by the same ids.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.ParcelableBase;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

/** An adapter's response: text, a long, its error and extras. */
public final class AdapterResponseInfo extends ParcelableBase {
    public static final Parcelable.Creator<AdapterResponseInfo> CREATOR = new AdapterResponseInfoCreator();
    public final String text;
    public final long longValue;
    public final AdErrorParcel adError;
    public final Bundle extras;

    public AdapterResponseInfo(String text, long longValue, AdErrorParcel adError, Bundle extras) {
        this.text = text;
        this.longValue = longValue;
        this.adError = adError;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        // These ids must match the creator's reads; it skips unknown ids, so a field under a new
        // id leaves older readers working.
        SdkUtils.writeString(parcel, 1, text, false);
        SdkUtils.writeLong(parcel, 2, longValue);
        SdkUtils.writeParcelable(parcel, 3, adError, flags, false);
        SdkUtils.writeBundle(parcel, 4, extras, false);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }
}
