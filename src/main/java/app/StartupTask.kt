/*
 * Implements suspend (CoroutineScope) -> Unit, so an instance can serve as a coroutine body. Each
 * invoke initialises the Play Games SDK, with the activity as its Context.
 */
package app

import com.brilalor.mergicpets.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Background start-up work: initialises the Play Games SDK the bridge's games calls require.
class StartupTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.google.android.gms.games.PlayGamesSdk.initialize(activity)
    }
}
