// Stand-in for androidx CreationExtras: extra values handed to a ViewModel factory, by key.
package a1

open class c_2 {
    @JvmField
    val a: MutableMap<Any, Any?> = LinkedHashMap()
}
