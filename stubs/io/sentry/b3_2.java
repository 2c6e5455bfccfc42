// Stand-in for SentryEvent: crash (unhandled) and error state, and the request headers.
package io.sentry;

import java.util.Map;

public class b3_2 {
    public Throwable a; // unhandled crash
    public Throwable e; // handled error
    public Req f;

    public Object b() {
        return a;
    }

    public boolean c() {
        return a != null || e != null;
    }

    public static final class Req {
        public Map<String, String> h; // headers
    }
}
