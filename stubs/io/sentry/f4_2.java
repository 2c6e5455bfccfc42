// Stand-in for Sentry's transaction-finished callback.
package io.sentry;

public interface f4_2 {
    void b(d4_2 value);
}
