/*
 * Reads and writes the field-parcel layout for the parcelable classes, and logs with the tag Ads.
 * Writers bracket each variable-length field with beginField, which writes a long-form header and
 * a placeholder size, and finishObjectHeader, which patches in the byte count. Readers read a
 * header int themselves, then pass it here to get the size and either check a fixed width or jump
 * to the field's end.
 */
package lib.mobile.services.support.shared.util.helpers;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Field parcels. An object is framed as a field with id 20293 holding its fields; each field starts
 * with a header {@code (size << 16) | fieldId}, or {@code 0xFFFF0000 | fieldId} followed by the size
 * as an int. {@code (char) header} is the field id. Also logs for the ads layer.
 */
public class SdkUtils {
    private static final String TAG = "Ads";
    private static final int OBJECT_HEADER = 20293;
    private static final int LONG_SIZE = 0xFFFF0000;

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /**
     * start is where the body began, just after the 4-byte size slot at start - 4. For example,
     * beginning at 100 puts the header at 100 and the placeholder at 104, and returns 108. A
     * 12-byte body ends at 120, so 12 goes into 104 and the position returns to 120.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits are compared, so either header form with id 20293 passes.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end below start catches a negative or overflowing size; end beyond dataSize catches a
        // frame longer than the parcel. For example, start 8 and size 100 in a 60-byte parcel
        // throws.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The body is skipped unread; for a long-form header the extra size int is consumed first.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, p -> p.readBundle(SdkUtils.class.getClassLoader()));
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static int readInt(Parcel parcel, int header) {
        // Fixed-width reads require the exact size: 4 for an int and for a boolean, which is true
        // when nonzero, and 8 for a long.
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        write(parcel, id, value, writeNull, (p, v) -> v.writeToParcel(p, flags));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeStrongBinder);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeBundle);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Short form with the size in the top 16 bits; id 3 gives the header 0x00040003.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    private static int readSize(Parcel parcel, int header) {
        // >>> keeps a short size unsigned. For example, 0x00040003 gives 4 without further
        // reading, while 0xFFFF0002 reads the size from the next int.
        return (header & LONG_SIZE) == LONG_SIZE ? parcel.readInt() : header >>> 16;
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0, such as the bare id written for a null with writeNull, yields null without
        // reading.
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        // Jumping to the field's end keeps the next header aligned even if the reader consumed
        // less than the size.
        parcel.setDataPosition(start + size);
        return value;
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static <T> void write(Parcel parcel, int id, T value, boolean writeNull, BiConsumer<Parcel, T> writer) {
        if (value == null) {
            // Without writeNull a null field leaves nothing in the parcel.
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        writer.accept(parcel, value);
        finishObjectHeader(parcel, start);
    }
}
