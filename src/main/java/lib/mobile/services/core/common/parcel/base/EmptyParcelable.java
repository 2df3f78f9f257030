/*
 * Subclasses get their CREATOR from creator(), passing a no-argument constructor and an array
 * constructor.
 */
package lib.mobile.services.core.common.parcel.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import lib.mobile.services.support.shared.util.helpers.SdkUtils;

/** A field parcel whose fields nobody reads: writes an empty frame, and reads a frame skipping its fields. */
public abstract class EmptyParcelable extends ParcelableBase {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // begin reserves the size slot and finish immediately writes 0 into it, since no body
        // follows.
        SdkUtils.finishObjectHeader(parcel, SdkUtils.beginObjectHeader(parcel));
    }

    public static <T> Parcelable.Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = SdkUtils.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each step reads one field header and jumps by that field's size.
                    SdkUtils.skipField(parcel, parcel.readInt());
                }
                // Throws if the last field's size carried the position past the frame end.
                SdkUtils.ensureAtEnd(parcel, end);
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
