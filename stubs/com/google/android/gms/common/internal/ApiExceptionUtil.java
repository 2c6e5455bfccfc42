// Stand-in for Play services ApiExceptionUtil: the status code a failed task stands for.
package com.google.android.gms.common.internal;

import java.util.concurrent.CancellationException;

public final class ApiExceptionUtil {
    // 16 CANCELED, 8 INTERNAL_ERROR (no exception), 13 ERROR.
    public static Object statusCodeOf(Exception e) {
        if (e instanceof CancellationException) return 16;
        return e == null ? 8 : 13;
    }
}
