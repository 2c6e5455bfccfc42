// Stand-in for Sentry's internal consumer callback.
package io.sentry.util;

public interface a_2 {
    void accept(Object o);
}
