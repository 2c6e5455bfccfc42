// Stand-in for Play Billing's internal immutable list type.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public abstract class f_2 extends AbstractList<Object> {
    /** Immutable copy of items. */
    public static f_2 m(Collection<?> items) {
        return items.isEmpty() ? j_2.g : new j_2(items.toArray());
    }
}
