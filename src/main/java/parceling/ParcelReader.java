/*
 * Decodes a length-prefixed parcel layout field by field. A caller first calls readHeader to get
 * the object's end position. It then reads each field's header int and hands it to one typed
 * reader or to skipUnknownField, and finally calls checkEnd. Fixed-width readers demand an exact
 * size. Nullable readers treat size zero as null and afterwards seek to the field's start plus its
 * size, so the next field begins where the header says.
 */
package parceling;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads safe-parcel fields: header int = (size << 16) | id, size 0xFFFF meaning the size follows as an int. */
public final class ParcelReader {
    /** Reads an object header and returns the position where the object ends. */
    public static int readHeader(Parcel p) {
        int header = p.readInt();
        int size = readSize(p, header);
        // End is counted from after the size word or words. Example: header (24 << 16) | 4, with
        // the data position at 8 after reading it, gives end 32.
        return p.dataPosition() + size;
    }

    public static int readSize(Parcel p, int header) {
        // Only an all-ones top half means the size follows as a separate int, which moves the
        // parcel four more bytes. Otherwise the unsigned shift gives 0 to 0xFFFE; header
        // 0x000C0002 gives 12.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
    }

    public static void checkSize(Parcel p, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static void checkFixedSize(Parcel p, int header, int expected) {
        checkSize(p, readSize(p, header), expected);
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readSize(p, header);
        // Moves past the body without reading it, so fields with unknown ids keep the reader
        // aligned.
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void checkEnd(Parcel p, int end) {
        // Any position other than end fails, whether the fields read too little or too much.
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static int readInt(Parcel p, int header) {
        checkFixedSize(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        checkFixedSize(p, header, 8);
        return p.readLong();
    }

    public static boolean readBoolean(Parcel p, int header) {
        checkFixedSize(p, header, 4);
        // A boolean occupies a four-byte int, and every non-zero value reads as true.
        return p.readInt() != 0;
    }

    public static Boolean readBooleanObject(Parcel p, int header) {
        int size = readSize(p, header);
        // Size zero is the null encoding: nothing follows, so the position is left where it is.
        if (size == 0) {
            return null;
        }
        checkSize(p, size, 4);
        return p.readInt() != 0;
    }

    public static Long readLongObject(Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) {
            return null;
        }
        checkSize(p, size, 8);
        return p.readLong();
    }

    public static String readString(Parcel p, int header) {
        int size = readSize(p, header);
        // Captured after the size so that pos + size is where the next field starts.
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String s = p.readString();
        // Seeks to the declared end rather than relying on how many bytes readString consumed.
        p.setDataPosition(pos + size);
        return s;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle b = p.readBundle();
        p.setDataPosition(pos + size);
        return b;
    }

    public static IBinder readBinder(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder b = p.readStrongBinder();
        p.setDataPosition(pos + size);
        return b;
    }

    public static ArrayList readArrayList(Parcel p, int header) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = p.readArrayList(ParcelReader.class.getClassLoader());
        p.setDataPosition(pos + size);
        return list;
    }

    public static <T> ArrayList<T> readTypedArrayList(Parcel p, int header, Parcelable.Creator<T> c) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> list = p.createTypedArrayList(c);
        p.setDataPosition(pos + size);
        return list;
    }

    public static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> c) {
        int size = readSize(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = c.createFromParcel(p);
        p.setDataPosition(pos + size);
        return value;
    }
}
