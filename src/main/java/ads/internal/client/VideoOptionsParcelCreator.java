package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class VideoOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char readChar = (char) readInt;
            if (readChar == 2) {
                startMuted = SdkUtils.readBoolean(parcel, readInt);
            } else if (readChar == 3) {
                customControlsRequested = SdkUtils.readBoolean(parcel, readInt);
            } else if (readChar != 4) {
                SdkUtils.skipField(parcel, readInt);
            } else {
                clickToExpandRequested = SdkUtils.readBoolean(parcel, readInt);
            }
        }
        SdkUtils.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoOptionsParcel[i];
    }
}
