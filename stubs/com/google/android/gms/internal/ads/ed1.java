// Stand-in for the GMS safe-parcel writer and stream copy helper (obfuscated ads.ed1).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Field header: (size << 16) | id; size 0xFFFF means the size follows as an int (see parceling.ParcelReader).
public final class ed1 {
    /** Starts a variable-size field: extended header plus a size placeholder; returns the payload start. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Patches the size placeholder written by beginObjectHeader. */
    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeInt(Parcel p, int id, int v) {
        p.writeInt((4 << 16) | id);
        p.writeInt(v);
    }

    public static void writeLong(Parcel p, int id, long v) {
        p.writeInt((8 << 16) | id);
        p.writeLong(v);
    }

    public static void writeString(Parcel p, int id, String v) {
        if (v == null) {
            return;
        }
        int start = beginObjectHeader(p, id);
        p.writeString(v);
        finishObjectHeader(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags) {
        if (v == null) {
            return;
        }
        int start = beginObjectHeader(p, id);
        v.writeToParcel(p, flags);
        finishObjectHeader(p, start);
    }

    /** Copies in to out until EOF and returns the byte count; closes both only when closeStreams is true. */
    public static long copyStream(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
        byte[] buf = new byte[4096];
        long total = 0;
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
            }
        } finally {
            if (closeStreams) {
                in.close();
                out.close();
            }
        }
        return total;
    }
}
