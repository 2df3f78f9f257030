package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class AdapterResponseInfoCreator implements Parcelable.Creator {

    @Override
    public final AdapterResponseInfo createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        String text = null;
        AdErrorParcel adError = null;
        Bundle extras = null;
        long longValue = 0L;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            SdkUtils.skipField(parcel, header);
                            continue;
                        }
                        extras = SdkUtils.createBundle(parcel, header);
                        continue;
                    }
                    adError = SdkUtils.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    continue;
                }
                longValue = SdkUtils.readLong(parcel, header);
                continue;
            }
            text = SdkUtils.createString(parcel, header);
        }

        SdkUtils.ensureAtEnd(parcel, end);
        return new AdapterResponseInfo(text, longValue, adError, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdapterResponseInfo[size];
    }
}
