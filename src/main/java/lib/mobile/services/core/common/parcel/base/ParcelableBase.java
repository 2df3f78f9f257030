package lib.mobile.services.core.common.parcel.base;

import android.os.Parcelable;

/** Base of the field-parcel classes. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
