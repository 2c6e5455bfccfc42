// Stand-in for the Play Games direct executor: runs each task inline.
package com.google.android.gms.games.internal;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
