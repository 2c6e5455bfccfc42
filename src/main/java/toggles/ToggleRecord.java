/*
 * Holds three flags and two boolean arrays. The arrays are stored by reference, so their elements
 * can still change after construction even though the fields are final.
 */
package toggles;

public final class ToggleRecord {
    public final boolean boolean1;
    public final boolean boolean2;
    public final boolean boolean3;
    public final boolean[] array4;
    public final boolean[] array5;

    public ToggleRecord(boolean boolean1, boolean boolean2, boolean boolean3, boolean[] array4, boolean[] array5) {
        this.boolean1 = boolean1;
        this.boolean2 = boolean2;
        this.boolean3 = boolean3;
        this.array4 = array4;
        this.array5 = array5;
    }
}
