// Stand-in for androidx MutableCreationExtras: a copy of the given extras that takes more entries.
package a1

class d_2(initial: c_2) : c_2() {
    init {
        a.putAll(initial.a)
    }

    fun b(key: Any, value: Any?) {
        a[key] = value
    }
}
