// Stand-in for GMS DowngradeableSafeParcel: only the shared downgrade lock.
package com.google.android.gms.common.internal;

public abstract class DowngradeableSafeParcel {
    public static final Object lock = new Object();
}
