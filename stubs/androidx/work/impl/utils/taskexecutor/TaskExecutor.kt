// Stand-in for WorkManager's TaskExecutor type.
package androidx.work.impl.utils.taskexecutor

interface TaskExecutor
