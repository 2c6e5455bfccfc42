// Stand-in for Sentry's cached-envelope sender; only its logger is used.
package io.sentry;

public class t_2 {
    public final ILogger logger;

    public t_2(u3_2 options) {
        logger = options.getLogger();
    }
}
