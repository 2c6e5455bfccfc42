// Stand-in for a Play Billing internal list helper.
package n7;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static <T> List<T> a(T element) {
        return Collections.singletonList(element);
    }
}
