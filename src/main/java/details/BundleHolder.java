/*
 * Holds one Bundle. The reference is final; the Bundle's contents are not.
 */
package details;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle1;

    public BundleHolder(Bundle bundle1) {
        this.bundle1 = bundle1;
    }
}
