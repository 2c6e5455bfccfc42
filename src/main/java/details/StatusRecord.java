/*
 * A three-field record whose constructor takes int3 before long2, so argument order does not
 * follow the suffixes.
 */
package details;

public final class StatusRecord {
    public final String string1;
    public final int int3;
    public final long long2;

    public StatusRecord(String string1, int int3, long long2) {
        this.string1 = string1;
        this.int3 = int3;
        this.long2 = long2;
    }
}
