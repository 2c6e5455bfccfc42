/*
 * Holds four untyped ArrayLists by reference. The fields are final, but the lists stay mutable, so
 * a caller's later changes show through.
 */
package shortcuts;

import java.util.ArrayList;

public final class ListRecord {
    public final ArrayList list1;
    public final ArrayList list2;
    public final ArrayList list3;
    public final ArrayList list4;

    public ListRecord(ArrayList list1, ArrayList list2, ArrayList list3, ArrayList list4) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
    }
}
