/*
 * Immutable record of a long, two strings, an int and a ComponentName. All are assigned as given,
 * with no validation or null checks.
 */
package shortcuts;

import android.content.ComponentName;

public final class ComponentRecord {
    public final long long1;
    public final String string2;
    public final int int3;
    public final ComponentName component4;
    public final String string5;

    public ComponentRecord(long long1, String string2, int int3, ComponentName component4, String string5) {
        this.long1 = long1;
        this.string2 = string2;
        this.int3 = int3;
        this.component4 = component4;
        this.string5 = string5;
    }
}
