/*
 * Unit tests for MultiHandler, where the constructor argument decides how each method behaves.
 * They cover restoring SavedStateHandle contents from a bundle and resolving module versions
 * through a fake VersionQuery. They also cover reading flag values, wrapping binders in creator
 * proxies, opening a database, creating state models, copying lists and providing executors. reset
 * restores after each test the shared values the tests change.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.lifecycle.SavedStateHandle
import app.adclient.AdLoaderBuilderCreatorProxy
import app.adclient.AdManagerCreatorProxy
import app.adclient.OutOfContextTesterCreatorProxy
import app.database.OpenHelperConfiguration
import app.executor.ExecutorHolder
import app.fragment.FragmentStateModel
import app.inject.SharedInstance
import app.loader.LoaderStateModel
import app.versioning.VersionQuery
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.u9
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MultiHandlerTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // These values are shared across tests, so leftovers would change the results of later
        // ones.
        u9.f.value = false
        n7_2.N.value = 0L
        SharedInstance.instance = null
    }

    /**
     * Gives the pairs in the handle's key order, which lets the tests check ordering too.
     */
    private fun entries(h: SavedStateHandle) = h.keys().map { it to h.get<Any>(it) }

    /**
     * A null argument leaves that list out of the bundle entirely.
     */
    private fun lists(keys: List<String>?, values: List<String>?) = Bundle().apply {
        keys?.let { putStringArrayList("keys", ArrayList(it)) }
        values?.let { putStringArrayList("values", ArrayList(it)) }
    }

    @Test
    fun fromBundleTakesRestoredStateElseDefaultsElseNothing() {
        val defaults = Bundle().apply { putInt("n", 5) }
        val restored = lists(listOf("z", "a"), listOf("1", "2"))
        // Restored lists win over the defaults and keep their order, z before a.
        assertEquals(listOf("z" to "1", "a" to "2"), entries(MultiHandler.fromBundle(restored, defaults)))
        assertEquals(listOf("n" to 5), entries(MultiHandler.fromBundle(null, defaults)))
        assertEquals(emptyList<Any>(), entries(MultiHandler.fromBundle(null, null)))
    }

    @Test
    fun fromBundleRejectsMissingOrUnequalLists() {
        // Keys without values, values without keys, and two keys with one value must each throw.
        for (bad in listOf(lists(listOf("k"), null), lists(null, listOf("v")), lists(listOf("k", "j"), listOf("v")))) {
            assertThrows(IllegalStateException::class.java) { MultiHandler.fromBundle(bad, null) }
        }
    }

    /**
     * queryVersion answers state, while queryVersionForced records its check flag and answers
     * local.
     */
    private class Query(val state: Int, val local: Int) : VersionQuery {
        val checks = mutableListOf<Boolean>()
        override fun queryVersion(context: android.content.Context, key: String) = state
        override fun queryVersionForced(context: android.content.Context, key: String, check: Boolean): Int {
            checks += check
            return local
        }
    }

    // "state local remote checks" for one resolve call
    private fun resolve(kind: Int, state: Int, local: Int): String {
        val q = Query(state, local)
        val s = MultiHandler(kind).resolve(ctx, "module", q)
        return "${s.state} ${s.localVersion} ${s.remoteVersion} ${q.checks}"
    }

    @Test
    fun resolveKind28QueriesForcedOnlyForStateZero() {
        // With state 5, kind 28 never calls the forced query and reports local 0 and remote -1.
        // With state 0 it asks with true, and remote is 1 when a local version exists and 0
        // otherwise.
        assertEquals("5 0 -1 []", resolve(28, 5, 3))
        assertEquals("0 3 1 [true]", resolve(28, 0, 3))
        assertEquals("0 0 0 [true]", resolve(28, 0, 0))
    }

    @Test
    fun resolveOtherKindsCompareStateWithLocalVersion() {
        // Other kinds always make the forced query. State 5 above local 3 gives remote -1, and
        // state 2 below it gives 1. State 0 asks with true instead of false.
        assertEquals("5 3 -1 [false]", resolve(0, 5, 3))
        assertEquals("2 3 1 [false]", resolve(0, 2, 3))
        assertEquals("0 3 1 [true]", resolve(0, 0, 3))
        assertEquals("0 0 0 [true]", resolve(0, 0, 0))
    }

    @Test
    fun flagKindsReadTheirOwnFlagAndKind6KeepsLow32Bits() {
        // Only kind 3 reads this flag, so kinds 2 and 4 stay false.
        u9.f.value = true
        assertEquals(listOf(false, true, false), (2..4).map { MultiHandler(it).getFlagValue() })
        // 4294967297 is 2^32 + 1, so keeping the low 32 bits leaves 1.
        n7_2.N.value = 4294967297L
        assertEquals(1, MultiHandler(6).getFlagValue())
    }

    @Test
    fun toCreatorKeepsTheLocalInterfaceElseWrapsTheBinder() {
        val kinds = mapOf(
            21 to ("IOutOfContextTesterCreator" to OutOfContextTesterCreatorProxy::class.java),
            22 to ("IAdLoaderBuilderCreator" to AdLoaderBuilderCreatorProxy::class.java),
            7 to ("IAdManagerCreator" to AdManagerCreatorProxy::class.java),
        )
        for ((kind, pair) in kinds) {
            val handler = MultiHandler(kind)
            val remote = Binder()
            val proxy = handler.toCreator(remote) as IInterface
            assertEquals(pair.second, proxy.javaClass)
            assertSame(remote, proxy.asBinder())
            // Attaching the proxy under the kind's full descriptor makes it the binder's local
            // interface, which toCreator must return unchanged.
            val local = Binder().apply { attachInterface(proxy, "com.google.android.gms.ads.internal.client." + pair.first) }
            assertSame(proxy, handler.toCreator(local))
            assertNull(handler.toCreator(null))
        }
    }

    @Test
    fun createDatabaseOpensAWritableDatabaseInTheNoBackupDir() {
        // Version 2 and a one-column table let the test show that the helper creates the table,
        // accepts writes and reports the version it was given.
        val callback = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("create table t(x)")
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = MultiHandler(0).createDatabase(OpenHelperConfiguration(ctx, "w.db", callback, true))
        val db = helper.writableDatabase
        db.execSQL("insert into t values(42)")
        db.rawQuery("select x from t", null).use { it.moveToFirst(); assertEquals(42, it.getInt(0)) }
        assertEquals(2, db.version)
        // The file must be in noBackupFilesDir rather than the default databases directory.
        assertEquals(File(ctx.noBackupFilesDir, "w.db").path, helper.databaseName)
        helper.close()
    }

    @Test
    fun createGivesFragmentModelForKind0ElseLoaderModel() {
        // Both calls request Any, so only the kind decides the model type.
        assertTrue((MultiHandler(0).create(Any::class.java) as FragmentStateModel).stateAutomaticallyRetained)
        assertTrue(MultiHandler(1).create(Any::class.java) is LoaderStateModel)
    }

    @Test
    fun applyCopiesEveryElementIntoANewListAndKeepsNull() {
        val source = listOf("a", null, "b")
        // The result must be an equal but distinct list that keeps the null element.
        val copy = MultiHandler(0).apply(source) as ArrayList<*>
        assertEquals(source, copy)
        assertNotSame(source, copy)
        assertNull(MultiHandler(0).apply(null))
    }

    @Test
    fun getGivesANewExecutorForKind19ElseTheSharedInstance() {
        val first = MultiHandler(19).get() as ExecutorHolder
        // Kind 19 builds a new holder on every call, and the latch shows that it runs a task
        // within five seconds.
        assertNotSame(first, MultiHandler(19).get())
        val ran = CountDownLatch(1)
        first.execute { ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))

        // Kind 0 throws while no shared instance is set, and afterwards returns that exact object.
        val e = assertThrows(NullPointerException::class.java) { MultiHandler(0).get() }
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.message)
        SharedInstance.instance = "shared"
        assertSame("shared", MultiHandler(0).get())
    }
}
