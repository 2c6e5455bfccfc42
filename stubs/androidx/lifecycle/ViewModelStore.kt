// Stand-in for androidx ViewModelStore: models kept by key.
package androidx.lifecycle

class ViewModelStore {
    @JvmField
    val map: MutableMap<String, ViewModel> = LinkedHashMap()
}
