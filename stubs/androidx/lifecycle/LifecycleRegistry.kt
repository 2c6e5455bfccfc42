// Stand-in for androidx LifecycleRegistry: keeps the owner's current state (1 = initialized) and moves it on each event.
package androidx.lifecycle

class LifecycleRegistry(@JvmField val owner: LifecycleOwner) {
    @JvmField
    var state = 1

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        // No observers are notified, unlike the library.
        if (event.state >= 0) state = event.state
    }
}
