/*
 * An immutable record of three strings, a NumberRecord, three longs, a boolean and three
 * AccountInfo references. Unlike NumberRecord and AccountInfo, it has no CREATOR.
 */
package details;

public final class DetailRecord {
    public final String string2;
    public final String string3;
    public final NumberRecord number4;
    public final long long5;
    public final boolean boolean6;
    public final String string7;
    public final AccountInfo account8;
    public final long long9;
    public final AccountInfo account10;
    public final long long11;
    public final AccountInfo account12;

    /**
     * There are eleven positional arguments. Same-typed neighbours, such as string2 and string3 or
     * the three AccountInfo slots, can be swapped without a compile error.
     */
    public DetailRecord(String string2, String string3, NumberRecord number4, long long5, boolean boolean6, String string7, AccountInfo account8, long long9, AccountInfo account10, long long11, AccountInfo account12) {
        this.string2 = string2;
        this.string3 = string3;
        this.number4 = number4;
        this.long5 = long5;
        this.boolean6 = boolean6;
        this.string7 = string7;
        this.account8 = account8;
        this.long9 = long9;
        this.account10 = account10;
        this.long11 = long11;
        this.account12 = account12;
    }
}
