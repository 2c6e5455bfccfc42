// Stand-in for a Play Games client wrapper (kind 27: games manager, kind 28: snapshots client).
package app.util

class r0_2(@JvmField val c: Any?, @JvmField val kind: Int)
