/*
 * Rebuilds a VideoOptionsParcel from its tagged fields, reading until the object's end position
 * and then calling ensureAtEnd before construction.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class VideoOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        // Flags missing from the parcel stay false.
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids other than 2,
            // 3 and 4, including 1, are skipped.
            char fieldId = (char) header;
            if (fieldId == 2) {
                startMuted = SdkUtils.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                customControlsRequested = SdkUtils.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                SdkUtils.skipField(parcel, header);
            } else {
                clickToExpandRequested = SdkUtils.readBoolean(parcel, header);
            }
        }
        SdkUtils.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }
}
