// Stand-in for the Firebase Rpc pending-request table: running requests by key (the map is its own lock).
package com.google.android.gms.cloudmessaging;

import java.util.HashMap;
import java.util.Map;

public class Rpc {
    public final Map<String, Object> responseCallbacks = new HashMap<>();
}
