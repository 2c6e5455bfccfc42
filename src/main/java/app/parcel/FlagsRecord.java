/*
 * An immutable bundle of ten primitive booleans, none of them nullable, each set once by the
 * constructor. Unlike UriRecord in the same package, it has no CREATOR.
 */
package app.parcel;

public final class FlagsRecord {
    public final boolean boolean1;
    public final boolean boolean2;
    public final boolean boolean3;
    public final boolean boolean4;
    public final boolean boolean5;
    public final boolean boolean6;
    public final boolean boolean7;
    public final boolean boolean8;
    public final boolean boolean9;
    public final boolean boolean10;

    /**
     * These are ten positional parameters of the same type, so a swapped pair still compiles.
     * Arguments must be given in field order, boolean1 through boolean10.
     */
    public FlagsRecord(boolean boolean1, boolean boolean2, boolean boolean3, boolean boolean4, boolean boolean5, boolean boolean6, boolean boolean7, boolean boolean8, boolean boolean9, boolean boolean10) {
        this.boolean1 = boolean1;
        this.boolean2 = boolean2;
        this.boolean3 = boolean3;
        this.boolean4 = boolean4;
        this.boolean5 = boolean5;
        this.boolean6 = boolean6;
        this.boolean7 = boolean7;
        this.boolean8 = boolean8;
        this.boolean9 = boolean9;
        this.boolean10 = boolean10;
    }
}
