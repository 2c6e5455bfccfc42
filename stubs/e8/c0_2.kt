// Stand-in for kotlinx Dispatchers holder: b = the IO dispatcher.
package e8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class c0_2 {
    companion object {
        @JvmField
        val b: CoroutineContext = Dispatchers.IO
    }
}
