// Stand-in for androidx MutableCreationExtras: a copy of the given extras that takes more entries.
package androidx.lifecycle.viewmodel

class MutableCreationExtras(initial: CreationExtras) : CreationExtras() {
    init {
        map.putAll(initial.map)
    }

    fun set(key: Any, value: Any?) {
        map[key] = value
    }
}
