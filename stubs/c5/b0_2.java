// Stand-in for Play services ApiExceptionUtil: the status code a failed task stands for.
package c5;

import java.util.concurrent.CancellationException;

public final class b0_2 {
    // 16 CANCELED, 8 INTERNAL_ERROR (no exception), 13 ERROR.
    public static Object Z(Exception e) {
        if (e instanceof CancellationException) return 16;
        return e == null ? 8 : 13;
    }
}
