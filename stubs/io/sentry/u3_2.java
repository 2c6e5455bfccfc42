// Stand-in for SentryOptions: carries the logger, which hands on to a real io.sentry.ILogger.
package io.sentry;

public class u3_2 {
    private final Logger logger;

    public u3_2(ILogger logger) {
        this.logger = new Logger(logger);
    }

    public u3_2() {
        this(new SystemOutLogger());
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        private final ILogger real;

        Logger(ILogger real) {
            this.real = real;
        }

        public void p(SentryLevel level, String message, Object... args) {
            real.log(level, message, args);
        }

        public void A(SentryLevel level, Throwable t, String message, Object... args) {
            real.log(level, t, message, args);
        }
    }
}
