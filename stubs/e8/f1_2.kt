// Stand-in for kotlinx StandaloneCoroutine (what launch builds); start(1, ...) starts it (1 = DEFAULT).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package e8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart

/**
 * Unlike kotlinx StandaloneCoroutine, failures that no parent takes never reach the
 * CoroutineExceptionHandler.
 */
class f1_2(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    fun start(start: Int, receiver: f1_2, block: suspend f1_2.() -> Unit) =
        start(CoroutineStart.entries[start - 1], receiver, block)
}
