/*
 * Rebuilds an AdErrorParcel from a parcel written by AdErrorParcel.writeToParcel, reading tagged
 * fields until the object's end position.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        int errorCode = 0;
        String errorDomain = null;
        String errorMessage = null;
        // Absent fields keep these defaults: code 0, null strings, no cause and no binder.
        AdErrorParcel cause = null;
        IBinder responseInfoBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00100002 gives id 2, the domain.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId == 2) {
                    errorDomain = SdkUtils.createString(parcel, header);
                } else if (fieldId == 3) {
                    errorMessage = SdkUtils.createString(parcel, header);
                } else if (fieldId == 4) {
                    cause = SdkUtils.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                } else if (fieldId != 5) {
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    SdkUtils.skipField(parcel, header);
                } else {
                    responseInfoBinder = SdkUtils.readBinder(parcel, header);
                }
            } else {
                errorCode = SdkUtils.readInt(parcel, header);
            }
        }
        SdkUtils.ensureAtEnd(parcel, end);
        return new AdErrorParcel(errorCode, errorDomain, errorMessage, cause, responseInfoBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
