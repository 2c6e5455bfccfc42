// Stand-in for WorkManager's main-thread executor: kind 0 posts to the owner's main Handler (MultiRoleHolder.secondary).
package androidx.work.impl.utils.taskexecutor

import android.os.Handler
import app.util.MultiRoleHolder
import java.util.concurrent.Executor

class MainThreadExecutor(private val owner: Any?, kind: Int) : Executor {
    override fun execute(command: Runnable) {
        ((owner as MultiRoleHolder).secondary as Handler).post(command)
    }
}
