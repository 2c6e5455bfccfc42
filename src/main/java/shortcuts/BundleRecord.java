/*
 * Immutable record of a string, a PersistableBundle and two boxed Booleans. Each Boolean can also
 * be null, giving three states. The bundle is kept by reference.
 */
package shortcuts;

import android.os.PersistableBundle;

public final class BundleRecord {
    public final String string1;
    public final PersistableBundle bundle2;
    public final Boolean boolean3;
    public final Boolean boolean4;

    public BundleRecord(String string1, PersistableBundle bundle2, Boolean boolean3, Boolean boolean4) {
        this.string1 = string1;
        this.bundle2 = bundle2;
        this.boolean3 = boolean3;
        this.boolean4 = boolean4;
    }
}
