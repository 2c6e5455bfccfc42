// Stand-in for WorkManager's TaskExecutor type.
package l2

interface a_2
