// Stand-in for Sentry's transaction performance collector (CompositePerformanceCollector): stop() stops collecting
// and returns the data.
package io.sentry;

public interface p4_2 {
    Object stop(a4_2 transaction);
}
