// Stand-in for androidx ServiceLifecycleDispatcher.DispatchRunnable: delivers one event to the registry, once.
package androidx.lifecycle

class u0_2(private val registry: v_2, private val event: m_2) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        registry.d(event)
    }
}
