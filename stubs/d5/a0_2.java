// Stand-in for the Play Games direct executor: runs each task inline.
package d5;

import java.util.concurrent.Executor;

public final class a0_2 implements Executor {
    public static final a0_2 INSTANCE = new a0_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
