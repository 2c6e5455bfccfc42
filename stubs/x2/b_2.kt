// Stand-in for the transport scheduler's ConfigValue: delta, maximum allowed delay and flags.
package x2

class b_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Set<*>)
