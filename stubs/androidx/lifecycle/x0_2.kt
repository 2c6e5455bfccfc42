// Stand-in for androidx ViewModelProvider.Factory: the newer create overloads fall back to the class-only one.
package androidx.lifecycle

import com.google.android.gms.internal.measurement.l4_2

interface x0_2 {
    fun f(modelClass: Class<*>): v0_2

    fun D(modelClass: Class<*>, extras: a1.c_2): v0_2 = f(modelClass)

    fun u(modelClass: x7.c_2, extras: a1.c_2): v0_2 = D(l4_2.g(modelClass), extras)
}
