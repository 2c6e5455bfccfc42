// Stand-in for Sentry's abnormal-exit hint; d() is the real AbnormalExit mechanism.
package io.sentry.hints;

public interface a_2 extends AbnormalExit {
    default String d() {
        return mechanism();
    }
}
