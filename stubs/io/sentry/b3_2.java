// Stand-in for SentryEvent: crash (unhandled) and error state, and the request headers.
package io.sentry;

import java.util.Map;

public class b3_2 {
    public Throwable unhandledException; // unhandled crash
    public Throwable exception; // handled error
    public Req request;

    public Object getUnhandledException() {
        return unhandledException;
    }

    public boolean isErrored() {
        return unhandledException != null || exception != null;
    }

    public static final class Req {
        public Map<String, String> headers; // headers
    }
}
