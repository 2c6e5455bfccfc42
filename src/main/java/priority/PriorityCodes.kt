package priority

import p2.d_2

object PriorityCodes {
    // Stored in transport_contexts.priority; keep these codes stable.
    fun toCode(priority: d_2): Int = when (priority) {
        d_2.DEFAULT -> 0
        d_2.VERY_LOW -> 1
        d_2.HIGHEST -> 2
    }
}
