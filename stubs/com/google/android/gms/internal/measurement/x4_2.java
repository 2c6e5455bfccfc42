// Stand-in for the measurement library's map copy helper: a concurrent copy of a parsed JSON map (via Sentry's CollectionUtils).
package com.google.android.gms.internal.measurement;

import io.sentry.util.CollectionUtils;
import java.util.Map;

public final class x4_2 {
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> e(Map<?, ?> map) {
        return CollectionUtils.newConcurrentHashMap((Map<K, V>) map);
    }
}
