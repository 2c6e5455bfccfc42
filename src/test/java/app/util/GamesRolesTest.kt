/*
 * Tests MultiRoleHolder roles used in games sign-in, each chosen by the constructor's arguments.
 * One completes a connect attempt, one makes a remote call over a binder, one builds a
 * GamesComponent from providers, and one creates a sign-in client. The authentication role leaves
 * its effects on the manager from GamesApiManagerFactory.get(app): its authenticationState, its
 * pendingRequests queue and its authenticatedApi. The tests read those fields back to check the
 * outcome.
 */
package app.util

import android.app.Activity
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.games.internal.ActivityHolder
import com.google.android.gms.games.internal.AuthenticationResponse
import com.google.android.gms.games.internal.AuthenticationState
import com.google.android.gms.games.internal.GamesApiCall
import com.google.android.gms.games.internal.GamesApiManagerFactory
import com.google.android.gms.games.internal.GamesApiRequest
import com.google.android.gms.games.internal.GamesCallOptions
import com.google.android.gms.games.internal.GamesClientImpl
import com.google.android.gms.games.internal.GamesComponent
import com.google.android.gms.games.internal.GamesComponentFirst
import com.google.android.gms.games.internal.GamesComponentSecondFactory
import com.google.android.gms.games.internal.GamesComponentThird
import com.google.android.gms.games.internal.GamesConfiguration
import com.google.android.gms.games.internal.GamesOptionsBuilder
import com.google.android.gms.games.internal.GamesServiceProxy
import com.google.android.gms.games.internal.GamesSignInOptions
import com.google.android.gms.games.internal.InstanceProvider
import com.google.android.gms.games.internal.QueuedRequest
import com.google.android.gms.games.internal.RequestKeyParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GamesRolesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = GamesApiManagerFactory.get(app)

    /**
     * The returned task is already finished with either the result or the error, so code given it
     * never waits.
     */
    private fun task(result: Any? = null, error: Exception? = null): Task<Any?> = TaskCompletionSource<Any?>().apply {
        if (error == null) setResult(result) else setException(error)
    }.task

    // Completes a connect attempt through the authentication role; gives the attempt's answer.
    private fun authenticate(connect: Task<Any?>): Any? {
        val source = TaskCompletionSource<Any?>()
        // onComplete gets an already finished connect task, so the source is completed before it
        // returns and result can be read at once.
        MultiRoleHolder(GamesApiRequest("key", null), manager, source, 0).onComplete(connect)
        return source.task.result
    }

    @Test
    fun failedAuthenticationLeavesThePlayerSignedOut() {
        // Three failure shapes: the connect task failed, the response's flag is false, or the
        // response has a null token with a true flag. Each starts from AUTHENTICATING and must end
        // with answer false and state UNAUTHENTICATED.
        for (connect in listOf(task(error = RuntimeException("no service")), task(AuthenticationResponse("run", false)), task(AuthenticationResponse(null, true)))) {
            manager.authenticationState.set(AuthenticationState.AUTHENTICATING)
            assertEquals(false, authenticate(connect))
            assertEquals(AuthenticationState.UNAUTHENTICATED, manager.authenticationState.get())
        }
    }

    @Test
    fun authenticationRunsTheQueuedRequests() {
        val queued = TaskCompletionSource<Any>()
        // The queued call returns the api it is given, so queued's result shows which api the
        // queued request ran with.
        manager.pendingRequests.add(QueuedRequest(GamesApiRequest("key", GamesApiCall { api -> task(api) as Task<Any> }), queued))
        // A response with token "run" and flag true gives answer true. It also sets
        // authenticatedApi, runs and drains the queue, and carries the token into the api's
        // options as gameRunToken.
        assertEquals(true, authenticate(task(AuthenticationResponse("run", true))))
        assertEquals(AuthenticationState.AUTHENTICATED, manager.authenticationState.get())
        val api = manager.authenticatedApi.get()
        assertSame(api, queued.task.result)
        assertEquals("run", (api.options as GamesOptionsBuilder.Options).gameRunToken)
        assertTrue(manager.pendingRequests.isEmpty())
    }

    @Test
    fun remoteCallSendsCallbackRequestAndOptions() {
        val sent = mutableListOf<Any?>()
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Reads follow the order the proxy writes: interface descriptor, callback binder,
                // int, request key string, int, then the options bundle.
                data.enforceInterface(GamesServiceProxy.DESCRIPTOR)
                val callback = data.readStrongBinder()
                sent.addAll(listOf(code, data.readInt(), data.readString(), data.readInt(), data.readBundle()!!.getString("o")))
                // The reply is an int 0 followed by the value "done". Sending it to the callback
                // with FIRST_CALL_TRANSACTION completes the source with "done".
                val answer = Parcel.obtain().apply { writeInt(0); writeValue("done") }
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, 0)
                return true
            }
        }
        val source = TaskCompletionSource<Any?>()
        val options = GamesCallOptions(Bundle().apply { putString("o", "opt") })
        MultiRoleHolder(null, RequestKeyParcel("req"), options, 13, 0).accept(GamesClientImpl(service), source)
        // Code 4 and the two 1s come from the call itself; "req" comes from RequestKeyParcel and
        // "opt" from the options bundle.
        assertEquals(listOf(4, 1, "req", 1, "opt"), sent)
        assertEquals("done", source.task.result)
    }

    @Test
    fun componentFactoryAsksItsProvidersEachTime() {
        val first = GamesComponentFirst()
        val third = GamesComponentThird()
        // The InstanceProviders give the same object on every call, while the second factory gives
        // a new one each time provide runs.
        val factory = MultiRoleHolder(InstanceProvider(first), GamesComponentSecondFactory(), InstanceProvider(third), 19, 0)
        val one = factory.provide() as GamesComponent
        val two = factory.provide() as GamesComponent
        assertSame(first, one.first)
        assertSame(third, one.third)
        assertNotSame(one.second, two.second)
    }

    @Test
    fun signInClientUsesTheActivityElseTheApplication() {
        val options = GamesSignInOptions()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        fun client(current: Activity?) =
            MultiRoleHolder(null, ActivityHolder(current), GamesConfiguration(app, options), 20, 0).createSignInClient()
        assertSame(activity, client(activity).context)
        assertSame(app, client(null).context)
        assertSame(options, client(null).options)
    }
}
