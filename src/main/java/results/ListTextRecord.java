/*
 * Immutable record pairing a string with an untyped ArrayList, which is kept by reference and not
 * copied.
 */
package results;

import java.util.ArrayList;

public final class ListTextRecord {
    public final String string2;
    public final ArrayList list1;

    public ListTextRecord(String string2, ArrayList list1) {
        this.string2 = string2;
        this.list1 = list1;
    }
}
