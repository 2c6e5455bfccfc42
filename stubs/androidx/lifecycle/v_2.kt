// Stand-in for androidx LifecycleRegistry: keeps the owner's current state (1 = initialized) and moves it on each event.
package androidx.lifecycle

class v_2(@JvmField val owner: t_2) {
    @JvmField
    var state = 1

    fun d(event: m_2) {
        if (event.state >= 0) state = event.state
    }
}
