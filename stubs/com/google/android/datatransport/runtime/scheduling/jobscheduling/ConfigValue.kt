// Stand-in for the transport scheduler's ConfigValue (SchedulerConfig.ConfigValue): delta, maximum allowed delay and flags.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class ConfigValue(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<*>)
