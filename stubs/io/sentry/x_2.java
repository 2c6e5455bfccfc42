// Stand-in for Sentry's hint holder: wraps a real io.sentry.Hint.
package io.sentry;

public final class x_2 {
    public final Hint a;

    public x_2(Hint a) {
        this.a = a;
    }
}
