/*
 * Pairs a Bundle with an IBinder. Both references are final and may be null.
 */
package intents;

import android.os.Bundle;
import android.os.IBinder;

public final class BinderRecord {
    public final Bundle bundle1;
    public final IBinder binder2;

    public BinderRecord(Bundle bundle1, IBinder binder2) {
        this.bundle1 = bundle1;
        this.binder2 = binder2;
    }
}
