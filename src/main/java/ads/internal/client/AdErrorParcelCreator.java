package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SdkUtils.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        AdErrorParcel adErrorParcel = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char readChar = (char) readInt;
            if (readChar != '\u0001') {
                if (readChar == '\u0002') {
                    str = SdkUtils.createString(parcel, readInt);
                } else if (readChar == '\u0003') {
                    str2 = SdkUtils.createString(parcel, readInt);
                } else if (readChar == '\u0004') {
                    adErrorParcel = SdkUtils.createParcelable(parcel, readInt, AdErrorParcel.CREATOR);
                } else if (readChar != '\u0005') {
                    SdkUtils.skipField(parcel, readInt);
                } else {
                    iBinder = SdkUtils.readBinder(parcel, readInt);
                }
            } else {
                i = SdkUtils.readInt(parcel, readInt);
            }
        }
        SdkUtils.ensureAtEnd(parcel, end);
        return new AdErrorParcel(i, str, str2, adErrorParcel, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdErrorParcel[i];
    }
}
