/*
 * Immutable record of two ints and an Intent. The Intent is kept by reference, so later changes to
 * it show through.
 */
package results;

import android.content.Intent;

public final class ShortcutRecord {
    public final int int1;
    public final int int2;
    public final Intent intent3;

    public ShortcutRecord(int int1, int int2, Intent intent3) {
        this.int1 = int1;
        this.int2 = int2;
        this.intent3 = intent3;
    }
}
