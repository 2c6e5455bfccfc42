// Stand-in for the Firebase Rpc pending-request table: running requests by key (the map is its own lock).
package a4;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, Object> a = new HashMap<>();
}
