// Stand-in for androidx ViewModel: a model that its store clears when it is replaced.
package androidx.lifecycle

abstract class ViewModel {
    @JvmField
    var cleared = false

    // The saved state this model keeps, if any: reattached to the registry when its store hands it out again.
    @JvmField
    var savedState: androidx.savedstate.SavedStateRegistry.SavedStateProvider? = null

    open fun clear() {
        cleared = true
    }
}
