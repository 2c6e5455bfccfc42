// Stand-in for the measurement library's flag families: each holder supplies its flag set; flags hold overridable defaults.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class MeasurementFlag(@JvmField var value: Any) {
    fun a(): Any = value
}

object z9 { @JvmField val c: Supplier<ca> = Supplier { ba() } }
interface ca
class ba : ca { companion object { @JvmField val d = MeasurementFlag(false) } }

object g9 { @JvmField val c: Supplier<f9> = Supplier { i9() } }
interface f9
class i9 : f9 { companion object { @JvmField val b = MeasurementFlag(false) } }

object s9 { @JvmField val c: Supplier<r9> = Supplier { u9() } }
interface r9
class u9 : r9 {
    companion object {
        @JvmField val c = MeasurementFlag(false)
        @JvmField val e = MeasurementFlag(false)
        @JvmField val f = MeasurementFlag(false)
    }
}

object y9 { @JvmField val c: Supplier<x9> = Supplier { aa() } }
interface x9
class aa : x9 { companion object { @JvmField val b = MeasurementFlag(false) } }

object l7_2 { @JvmField val c: Supplier<o7_2> = Supplier { n7_2() } }
interface o7_2
class n7_2 : o7_2 { companion object { @JvmField val N = MeasurementFlag(0L) } }

object v8 { @JvmField val c: Supplier<y8> = Supplier { x8() } }
interface y8
class x8 : y8 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
        @JvmField val b = MeasurementFlag(false)
    }
}

object q7_2 { @JvmField val c: Supplier<p7_2> = Supplier { s7_2() } }
interface p7_2
class s7_2 : p7_2 { companion object { @JvmField val a = MeasurementFlag(false) } }
