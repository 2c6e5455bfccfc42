// Stand-in for SentryOptions: carries the logger, a real io.sentry.ILogger.
package io.sentry;

public class u3_2 {
    private final ILogger logger;

    public u3_2(ILogger logger) {
        this.logger = logger;
    }

    /**
     * Defaults to SystemOutLogger here; SentryOptions starts with NoOpLogger.
     */
    public u3_2() {
        this(new SystemOutLogger());
    }

    public ILogger getLogger() {
        return logger;
    }
}
