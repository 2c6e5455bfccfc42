// Stand-in for androidx SavedStateViewModelFactory: makes models by their no-arg constructor; holds the lifecycle and saved-state registry.
package androidx.lifecycle

class SavedStateViewModelFactory(
    var lifecycle: LifecycleRegistry? = null,
    var savedStateRegistry: androidx.savedstate.SavedStateRegistry? = null,
) : ViewModelProvider.OnRequeryFactory(), ViewModelProvider.Factory {
    /**
     * Unlike the library, this never passes a SavedStateHandle or Application to constructors.
     */
    override fun create(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel
}
