// Stand-in for SentryEvent: crash (unhandled) and error state, and the request (a real io.sentry.protocol.Request).
package io.sentry;

import io.sentry.protocol.Request;

public class b3_2 {
    public Throwable unhandledException; // unhandled crash
    public Throwable exception; // handled error
    public Request request;

    public Object getUnhandledException() {
        return unhandledException;
    }

    public boolean isErrored() {
        return unhandledException != null || exception != null;
    }
}
