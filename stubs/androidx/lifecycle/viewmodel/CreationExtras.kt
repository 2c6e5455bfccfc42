// Stand-in for androidx CreationExtras: extra values handed to a ViewModel factory, by key.
package androidx.lifecycle.viewmodel

open class CreationExtras {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
