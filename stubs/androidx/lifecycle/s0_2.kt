// Stand-in for androidx SavedStateViewModelFactory: makes models by their no-arg constructor; holds the lifecycle and saved-state registry.
package androidx.lifecycle

class s0_2(
    var f: LifecycleRegistry? = null,
    var g: androidx.savedstate.SavedStateRegistry? = null,
) : y0_2(), x0_2 {
    override fun f(modelClass: Class<*>): v0_2 = modelClass.getDeclaredConstructor().newInstance() as v0_2
}
