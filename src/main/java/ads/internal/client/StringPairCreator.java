package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final StringPair createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        String first = null;
        String second = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    SdkUtils.skipField(parcel, header);
                    continue;
                }
                second = SdkUtils.createString(parcel, header);
                continue;
            }
            first = SdkUtils.createString(parcel, header);
        }

        SdkUtils.ensureAtEnd(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
