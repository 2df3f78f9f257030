/*
 * Two strings parcelled as a field-parcel object: field 1 holds first and field 2 holds second. A
 * null string is left out with no header.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.core.common.parcel.base.ParcelableBase;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the frame size reserved here once both fields are written.
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        SdkUtils.writeString(parcel, 1, first, false);
        SdkUtils.writeString(parcel, 2, second, false);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }
}
