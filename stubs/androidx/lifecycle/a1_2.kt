// Stand-in for androidx ViewModelStore: models kept by key.
package androidx.lifecycle

class a1_2 {
    @JvmField
    val a: MutableMap<String, v0_2> = LinkedHashMap()
}
