// Stand-in for androidx ViewModel: a model that its store clears when it is replaced.
package androidx.lifecycle

abstract class v0_2 {
    @JvmField
    var cleared = false

    open fun a() {
        cleared = true
    }
}
