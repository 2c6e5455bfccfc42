// Stand-in for Sentry's scope; only its options are used.
package io.sentry;

public class r2_2 {
    public final u3_2 options;

    public r2_2(u3_2 options) {
        this.options = options;
    }
}
