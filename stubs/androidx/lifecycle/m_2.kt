// Stand-in for androidx Lifecycle.Event: each event with the state it leads to (0 destroyed .. 4 resumed, -1 none).
package androidx.lifecycle

enum class m_2(@JvmField val state: Int) {
    ON_CREATE(2), ON_START(3), ON_RESUME(4), ON_PAUSE(3), ON_STOP(2), ON_DESTROY(0), ON_ANY(-1)
}
