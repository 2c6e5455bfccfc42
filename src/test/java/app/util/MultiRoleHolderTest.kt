/*
 * Tests further MultiRoleHolder roles, each chosen by the shape of its constructor. They cover a
 * ViewModelStore lookup with its factory fallbacks, a Room DAO for SystemIdInfo whose queries make
 * Sentry spans, and stable sorted insertion into three parallel lists. They also cover
 * constraint-layout measuring and solving, a current-location lookup, and lifecycle event
 * dispatch. Sentry is closed after every test so the hub set up in systemIdInfoDao does not carry
 * over into other tests.
 */
package app.util

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.dispatch.MultiHandler
import app.fragment.FragmentStateModel
import app.loader.LoaderStateModel
import io.sentry.Sentry
import io.sentry.SentryTracer
import io.sentry.SpanStatus.OK
import io.sentry.TransactionOptions
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiRoleHolderTest {
    @After
    fun closeSentry() = Sentry.close()

    // Stored model kept, replaced one cleared, saved state reattached only for a factory with a lifecycle.
    @Test
    fun viewModelStore() {
        // All three holders share this store, so reuse and replacement show up in store.map.
        val store = ViewModelStore()
        val fragments = MultiRoleHolder(store, MultiHandler(0), androidx.lifecycle.viewmodel.CreationExtras())
        val first = fragments.getOrCreateViewModel(x7.c_2(FragmentStateModel::class.java), "k")
        assertTrue(first is FragmentStateModel)
        // The same class under the same key returns the stored instance without creating a new
        // one.
        assertSame(first, fragments.getOrCreateViewModel(x7.c_2(FragmentStateModel::class.java), "k"))

        val registry = androidx.savedstate.SavedStateRegistry()
        // A different class under key "k" clears the stored FragmentStateModel and replaces it
        // with a new LoaderStateModel.
        val loaders = MultiRoleHolder(store, SavedStateViewModelFactory(LifecycleRegistry(object : LifecycleOwner {}), registry), androidx.lifecycle.viewmodel.CreationExtras())
        val second = loaders.getOrCreateViewModel(x7.c_2(LoaderStateModel::class.java), "k")
        assertTrue(second is LoaderStateModel && first.cleared && store.map["k"] === second)
        second.savedState = object : androidx.savedstate.SavedStateRegistry.SavedStateProvider {
            override fun saveState() = Bundle().apply { putInt("n", 7) }
        }
        val noLifecycle = androidx.savedstate.SavedStateRegistry()
        // This holder's factory has no lifecycle; it finds the LoaderStateModel already stored
        // under "k" and returns it, and its registry gets nothing to save.
        MultiRoleHolder(store, SavedStateViewModelFactory(null, noLifecycle), androidx.lifecycle.viewmodel.CreationExtras())
            .getOrCreateViewModel(x7.c_2(LoaderStateModel::class.java), "k")
        assertSame(second, loaders.getOrCreateViewModel(x7.c_2(LoaderStateModel::class.java), "k"))
        // registry.save writes the provider attached to second under the model's class name, so
        // the bundle holds n = 7.
        val saved = Bundle().also(registry::save)
        assertEquals(7, saved.getBundle(LoaderStateModel::class.java.name)!!.getInt("n"))
        assertTrue(Bundle().also(noLifecycle::save).isEmpty)
    }

    // A factory lacking the newer overloads is asked through create(KClass, extras), then create(Class, extras), then create(Class); the extras carry the key.
    @Test
    fun factoryFallbacks() {
        val calls = ArrayList<Any?>()
        val factory = object : ViewModelProvider.Factory {
            override fun create(modelClass: x7.c_2, extras: androidx.lifecycle.viewmodel.CreationExtras): ViewModel {
                // The first overload records the key found in the extras, which shows the holder
                // put "key" there.
                calls += extras.map[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]
                // Each AbstractMethodError makes the holder move on to the next, older overload.
                throw AbstractMethodError()
            }

            override fun create(modelClass: Class<*>, extras: androidx.lifecycle.viewmodel.CreationExtras): ViewModel {
                calls += "D"
                throw AbstractMethodError()
            }

            override fun create(modelClass: Class<*>): ViewModel {
                calls += modelClass
                return LoaderStateModel()
            }
        }
        val store = ViewModelStore()
        // The calls run in the order "key", "D", then the class, and the model from the last
        // overload is stored under "key".
        val made = MultiRoleHolder(store, factory, androidx.lifecycle.viewmodel.CreationExtras()).getOrCreateViewModel(x7.c_2(LoaderStateModel::class.java), "key")
        assertEquals(listOf("key", "D", LoaderStateModel::class.java), calls)
        assertSame(made, store.map["key"])
    }

    @Test
    fun systemIdInfoDao() {
        // A sample rate of 1.0 samples every transaction, so each DAO query's span is recorded.
        Sentry.init {
            it.dsn = "https://key@127.0.0.1/1"
            it.tracesSampleRate = 1.0
        }
        // Binding to the scope makes the DAO's spans children of this transaction.
        val tx = Sentry.startTransaction("work", "task", TransactionOptions().apply { isBindToScope = true }) as SentryTracer
        // A null path gives an in-memory database; the table is created by hand with the columns
        // SystemIdInfo maps to.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)")
        val dao = MultiRoleHolder(androidx.room.RoomDatabase(db))
        dao.insertSystemIdInfo(androidx.work.impl.model.SystemIdInfo("w", 3))
        // A row whose id is the text "null" tells binding NULL apart from binding the word.
        dao.insertSystemIdInfo(androidx.work.impl.model.SystemIdInfo("null", 4))
        assertEquals(3, dao.findSystemIdInfo("w")!!.systemId)
        // A null id is bound as NULL: it matches no row, not even the one whose id is the text "null".
        assertNull(dao.findSystemIdInfo(null))
        assertNull(dao.findSystemIdInfo("x"))
        // Deleting with a null id removes nothing, so the "null" row is still there below.
        dao.deleteByWorkSpecId(null)
        dao.deleteByWorkSpecId("w")
        assertNull(dao.findSystemIdInfo("w"))
        assertEquals(4, dao.findSystemIdInfo("null")!!.systemId)
        // A failed insert ends its transaction and leaves its span unmarked.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertSystemIdInfo(androidx.work.impl.model.SystemIdInfo(null, 1)) }
        assertFalse(db.inTransaction())
        db.close()
        // Ten spans in call order: two inserts OK, three finds unmarked, two deletes OK, two finds
        // unmarked, and the failed insert unmarked.
        assertEquals(listOf(OK, OK, null, null, null, OK, OK, null, null, null), tx.children.map { it.status })
        assertTrue(tx.children.all { it.isFinished && it.operation == "db.sql.room" })
    }

    @Test
    fun insertSortedIsStable() {
        val lists = MultiRoleHolder(18)
        // The lists are ordered by the second argument, then by the third, with exact ties kept in
        // insertion order. d (2.0, 0.0) goes before a and c (2.0, 1.0), and a stays ahead of c.
        lists.insertSorted("a", 2.0, 1.0)
        lists.insertSorted("b", 1.0, 5.0)
        lists.insertSorted("c", 2.0, 1.0)
        lists.insertSorted("d", 2.0, 0.0)
        assertEquals(listOf("b", "d", "a", "c"), lists.primary)
        assertEquals(listOf(1.0, 2.0, 2.0, 2.0), lists.tertiary)
        assertEquals(listOf(5.0, 0.0, 1.0, 1.0), lists.secondary)
    }

    @Test
    fun measuring() {
        val widget = androidx.constraintlayout.core.widgets.ConstraintWidget().apply {
            // Both axes are match constraints (3) with ratio 1.5, and the horizontal default is 4.
            mListDimensionBehaviors = intArrayOf(3, 3)
            mDimensionRatio = 1.5f
            mResolvedMatchConstraintDefault = intArrayOf(4, 0)
        }
        val layout = androidx.constraintlayout.core.widgets.ConstraintWidgetContainer().apply {
            // The negative minimum width and the minimum height of 7 are used to show
            // solveLinearSystem does not clamp.
            mMinWidth = -5
            mMinHeight = 7
            mChildren += widget
            mChildren += androidx.constraintlayout.core.widgets.ConstraintWidget()
        }
        val holder = MultiRoleHolder(layout)
        var asked = listOf<Int>()
        // Match constraints with a ratio and default 4 is measured as behaviour 1 on that axis only.
        assertTrue(holder.measure(2, widget) { _, m ->
            asked = listOf(m.horizontalBehavior, m.verticalBehavior, m.measureStrategy)
            m.measuredWidth = 10
            m.measuredHeight = 20
            m.measuredBaseline = 5
            m.measuredNeedsSolverPass = true
        })
        assertEquals(listOf(1, 3, 2), asked)
        // Width 10, height 20 and baseline 5 reach the widget, and the holder's Measure ends with
        // strategy 0.
        assertEquals(listOf(10, 20, 5, 0), listOf(widget.getWidth(), widget.getHeight(), widget.mBaselineDistance, (holder.secondary as androidx.constraintlayout.core.widgets.analyzer.Measure).measureStrategy))
        assertTrue(widget.mHasBaseline)
        // The minimums do not clamp the new size; a negative one comes back as 0.
        holder.solveLinearSystem(layout, 9, 100, 3)
        assertEquals(listOf(100, 3, 0, 7, 9, 100, 3), listOf(layout.getWidth(), layout.getHeight(), layout.mMinWidth, layout.mMinHeight, layout.mPass, widget.getWidth(), widget.getHeight()))
        // Two calls still leave primary holding only widget, so the plain second child is not
        // collected and the list is not duplicated; the graph is also flagged for rebuilding.
        holder.updateHierarchy(layout)
        holder.updateHierarchy(layout)
        assertEquals(listOf(widget), holder.primary)
        assertTrue(layout.mDependencyGraph.mNeedBuildGraph)
    }

    @Test
    fun currentLocation() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(LocationManager::class.java)
        val gps = LocationManager.GPS_PROVIDER
        // The shadow enables GPS and gives it a last location with latitude 1.5.
        shadowOf(manager).setProviderEnabled(gps, true)
        shadowOf(manager).simulateLocation(Location(gps).apply { latitude = 1.5 })
        val holder = MultiRoleHolder(context, manager)
        assertEquals(1.5, holder.getCurrentLocation(gps)!!.latitude, 0.0)
        // A null provider gives null, and so does a disabled provider even though it has a
        // location.
        assertNull(holder.getCurrentLocation(null))
        shadowOf(manager).setProviderEnabled(gps, false)
        assertNull(holder.getCurrentLocation(gps))
    }

    // Each dispatch goes ahead of queued work; a new one first runs the pending one, which then runs no more.
    @Test
    fun lifecycleDispatchOrder() {
        // The holder makes its own LifecycleRegistry, kept in primary; its state is compared as an
        // int.
        val holder = MultiRoleHolder(object : LifecycleOwner {})
        val registry = holder.primary as LifecycleRegistry
        val seen = ArrayList<Int>()
        // This runnable is posted before any dispatch, yet it sees 2, so the holder's queued step
        // runs ahead of it.
        Handler(Looper.getMainLooper()).post { seen += registry.state }
        holder.postLifecycleRunnable(Lifecycle.Event.ON_CREATE)
        // Right after the first dispatch the state is 1; the posted step moves it to 2.
        assertEquals(1, registry.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), seen)
        holder.postLifecycleRunnable(Lifecycle.Event.ON_START)
        holder.postLifecycleRunnable(Lifecycle.Event.ON_RESUME)
        // The second dispatch first runs the pending one, so the state is 3 at once, and idling
        // brings it to 4, not further.
        assertEquals(3, registry.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, registry.state)
    }
}
