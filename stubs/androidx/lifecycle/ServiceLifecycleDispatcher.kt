// Stand-in for androidx ServiceLifecycleDispatcher, for its DispatchRunnable (the dispatcher itself is a role of
// app.util.MultiRoleHolder): delivers one event to the registry, once.
package androidx.lifecycle

class ServiceLifecycleDispatcher {
    class DispatchRunnable(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
        private var done = false

        override fun run() {
            if (done) return
            done = true
            registry.handleLifecycleEvent(event)
        }
    }
}
