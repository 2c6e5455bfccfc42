// Stand-in for the kotlinx empty coroutine context holder.
package o7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class k_2 {
    companion object {
        @JvmField
        val b: CoroutineContext = EmptyCoroutineContext
    }
}
