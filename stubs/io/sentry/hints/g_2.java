// Stand-in for Sentry's retryable hint; e() sets the real Retryable flag.
package io.sentry.hints;

public interface g_2 extends Retryable {
    default void e(boolean retry) {
        setRetry(retry);
    }
}
