/*
 * An Executor that forwards every command unchanged to the wrapped executor. JvmField exposes both
 * properties to Java as fields.
 */
package app.executor

import java.util.concurrent.Executor

class ExecutorHolder(@JvmField val executor: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
