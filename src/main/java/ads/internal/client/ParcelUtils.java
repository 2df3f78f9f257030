/*
 * Static parcel helpers shared by the binder proxies so that both ends of a call agree on each
 * value's layout; the private constructor blocks instances.
 */
package ads.internal.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Plain parcel values of the binder calls: null-flagged parcelables, booleans, interfaces as strong binders. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        write(parcel, value, 0);
    }

    /**
     * This flag tells the object it is being written as a call's return value.
     */
    public static void writeReturnParcelable(Parcel parcel, Parcelable value) {
        write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /**
     * Flag 0 alone means null; flag 1 is followed by the object's own writeToParcel output, which
     * readParcelable expects.
     */
    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present, not only 1.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
