/*
 * Maps each Priority to a fixed integer. The when names every constant, so it needs no else
 * branch.
 */
package priority

import com.google.android.datatransport.Priority

object PriorityCodes {
    // Stored in transport_contexts.priority; keep these codes stable.
    fun toCode(priority: Priority): Int = when (priority) {
        Priority.DEFAULT -> 0
        Priority.VERY_LOW -> 1
        Priority.HIGHEST -> 2
    }
}
