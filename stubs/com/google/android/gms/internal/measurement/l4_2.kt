// Stand-in for reflection helpers the obfuscated code inlines (class lookups).
package com.google.android.gms.internal.measurement

object l4_2 {
    @JvmStatic
    fun getJavaClass(kClass: x7.c_2): Class<*> = kClass.jClass
}
