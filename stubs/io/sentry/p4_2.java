// Stand-in for Sentry's transaction performance collector: n() stops collecting and returns the data.
package io.sentry;

public interface p4_2 {
    Object n(a4_2 transaction);
}
