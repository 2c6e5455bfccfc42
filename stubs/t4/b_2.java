// Stand-in for the Play Games snapshot contents: an open file descriptor, null once closed.
package t4;

import android.os.ParcelFileDescriptor;

public final class b_2 {
    // Guards reads and writes through the shared descriptor.
    public static final Object c = new Object();
    public Contents b;

    public b_2(Contents b) {
        this.b = b;
    }

    public static final class Contents {
        public final ParcelFileDescriptor b;

        public Contents(ParcelFileDescriptor b) {
            this.b = b;
        }
    }
}
