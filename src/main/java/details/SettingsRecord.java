/*
 * An immutable record of 32 values: strings, primitive longs, ints and booleans, one boxed Boolean
 * and one raw ArrayList. All are assigned once, in declaration order, and the class has no
 * CREATOR.
 */
package details;

import java.util.ArrayList;

public final class SettingsRecord {
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final long long6;
    public final long long7;
    public final String string8;
    public final boolean boolean9;
    public final boolean boolean10;
    public final long long11;
    public final String string12;
    public final long long13;
    public final long long14;
    public final int int15;
    public final boolean boolean16;
    /**
     * The suffixes skip 17, so boolean18 is the 16th constructor argument. The gaps at 20 and 33
     * shift later fields as well: long34 is the 30th argument.
     */
    public final boolean boolean18;
    public final String string19;
    /**
     * A boxed Boolean, so unlike the primitive booleans it may be null. Unboxing a null throws
     * NullPointerException.
     */
    public final Boolean boolean21;
    public final long long22;
    /**
     * A raw ArrayList, so no element type is checked. final fixes only the reference; the list's
     * contents can still change.
     */
    public final ArrayList list23;
    public final String string24;
    public final String string25;
    public final String string26;
    public final String string27;
    public final boolean boolean28;
    public final long long29;
    public final int int30;
    public final String string31;
    public final int int32;
    public final long long34;
    public final String string35;
    public final String string36;

    /**
     * Runs of same-typed parameters, such as string24 to string27 or long13 and long14, accept
     * swapped arguments without a compile error.
     */
    public SettingsRecord(String string2, String string3, String string4, String string5, long long6, long long7, String string8, boolean boolean9, boolean boolean10, long long11, String string12, long long13, long long14, int int15, boolean boolean16, boolean boolean18, String string19, Boolean boolean21, long long22, ArrayList list23, String string24, String string25, String string26, String string27, boolean boolean28, long long29, int int30, String string31, int int32, long long34, String string35, String string36) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.boolean9 = boolean9;
        this.boolean10 = boolean10;
        this.long11 = long11;
        this.string12 = string12;
        this.long13 = long13;
        this.long14 = long14;
        this.int15 = int15;
        this.boolean16 = boolean16;
        this.boolean18 = boolean18;
        this.string19 = string19;
        this.boolean21 = boolean21;
        this.long22 = long22;
        this.list23 = list23;
        this.string24 = string24;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.boolean28 = boolean28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
        this.string36 = string36;
    }
}
