// Stand-in for androidx Lifecycle, for its Event: each event with the state it leads to (0 destroyed .. 4 resumed, -1 none).
package androidx.lifecycle

abstract class Lifecycle {
    enum class Event(@JvmField val state: Int) {
        /**
         * ON_ANY gives -1 here, while the library throws for it.
         */
        ON_CREATE(2), ON_START(3), ON_RESUME(4), ON_PAUSE(3), ON_STOP(2), ON_DESTROY(0), ON_ANY(-1)
    }
}
