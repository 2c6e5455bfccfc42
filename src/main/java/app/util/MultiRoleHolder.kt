/*
 * Packs many unrelated roles into one class: an int tag plus three untyped slots (primary,
 * secondary, tertiary), which each constructor fills for one role. The roles include ViewModel
 * lookup, location reads, ConstraintLayout measuring and solving, Room queries on SystemIdInfo, a
 * serial task executor, lifecycle event posting, datatransport builders, a Games binder call and
 * Games authentication completion. Most methods assume the instance was built by the constructor
 * of their role and cast the slots back to the types they expect, so calling a method on the wrong
 * role fails with ClassCastException or NullPointerException. Only onComplete and toString read
 * tag to choose a branch. Only setVideoController takes a lock; every other method works on the
 * slots without synchronization.
 */
package app.util

import android.accounts.Account
import android.animation.Animator
import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.games.internal.ActivityHolder
import com.google.android.gms.games.internal.AuthenticatedApi
import com.google.android.gms.games.internal.AuthenticationResponse
import com.google.android.gms.games.internal.AuthenticationState
import com.google.android.gms.games.internal.ComponentProvider
import com.google.android.gms.games.internal.DirectExecutor
import com.google.android.gms.games.internal.GamesApiManager
import com.google.android.gms.games.internal.GamesApiRequest
import com.google.android.gms.games.internal.GamesCallOptions
import com.google.android.gms.games.internal.GamesCallbacks
import com.google.android.gms.games.internal.GamesClientImpl
import com.google.android.gms.games.internal.GamesComponent
import com.google.android.gms.games.internal.GamesComponentFirst
import com.google.android.gms.games.internal.GamesComponentSecond
import com.google.android.gms.games.internal.GamesComponentSecondFactory
import com.google.android.gms.games.internal.GamesComponentThird
import com.google.android.gms.games.internal.GamesConfiguration
import com.google.android.gms.games.internal.GamesLog
import com.google.android.gms.games.internal.GamesOptionFlags
import com.google.android.gms.games.internal.GamesOptionFlagsBuilder
import com.google.android.gms.games.internal.GamesOptionsBuilder
import com.google.android.gms.games.internal.GamesServiceProxy
import com.google.android.gms.games.internal.GamesSignInClient
import com.google.android.gms.games.internal.GamesSignInOptions
import com.google.android.gms.games.internal.InstanceProvider
import com.google.android.gms.games.internal.ParcelHelper
import com.google.android.gms.games.internal.RequestKeyParcel
import com.google.android.gms.games.internal.TaskForwarder

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.ads.VideoController
import com.google.android.aidl.BaseProxy
import com.google.android.gms.internal.ads.wh
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.x5_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import com.google.android.gms.ads.internal.client.IVideoController
import com.google.android.gms.ads.internal.client.VideoLifecycleCallbacksWrapper
import com.google.android.gms.ads.internal.util.client.AdsLogger

import io.sentry.SpanStatus
import io.sentry.Sentry

import java.io.File
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture

import androidx.fragment.app.SpecialEffectsController

/**
 * Holder with three untyped slots whose meaning depends on [tag]; each constructor sets up one role.
 */
class MultiRoleHolder : androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl, p0.c_2, android.os.CancellationSignal.OnCancelListener, app.database.OpenHelperFactory, androidx.work.impl.utils.taskexecutor.TaskExecutor, p3.c_2, OnCompleteListener<Any?>,
    com.google.android.gms.common.api.internal.RemoteCall, ComponentProvider {

    // Stores the controller and, if lifecycle callbacks are already set, hands them to it.
    fun setVideoController(videoController: IVideoController?) {
        // primary must be non-null: it is the monitor, and !! throws NullPointerException if it is
        // null. The controller is stored before the callbacks are read, so callbacks set earlier
        // are forwarded to the newly stored controller.
        synchronized(primary!!) {
            secondary = videoController
            // tertiary holds callbacks stored before this call. The nullable cast gives null when
            // none are stored, and the forwarding step is then skipped.
            val callbacks = tertiary as VideoController.VideoLifecycleCallbacks?
            if (callbacks != null) {
                // JVM monitors are reentrant, so taking the same lock again inside the outer block
                // does not deadlock.
                synchronized(primary!!) {
                    // Writing the same callbacks back leaves tertiary unchanged. The block then
                    // hands them, wrapped, to the controller just stored in secondary.
                    tertiary = callbacks
                    try {
                        (secondary as IVideoController?)?.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(callbacks))
                    } catch (e: RemoteException) {
                        // A RemoteException from the controller is passed to AdsLogger.warn and
                        // not rethrown, so the method still returns normally with the controller
                        // stored.
                        AdsLogger.warn("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                    }
                }
            }
        }
    }

    /**
     * Looks up key in the ViewModelStore in primary. If the stored value is not an instance of
     * modelClass, including when nothing is stored, it builds a new model with the factory in
     * secondary and the extras in tertiary, stores it under key and clears the value it replaced.
     * Otherwise it returns the stored model. When the factory is an OnRequeryFactory and has a
     * lifecycle, the stored model is first passed to s0_2.attachHandleIfNeeded.
     */
    fun getOrCreateViewModel(
        modelClass: x7.c_2,
        key: String,
    ): ViewModel {
        val store = primary as ViewModelStore
        // A missing key gives null, and every branch of the instance check below yields false for
        // null, so an absent model always takes the create path.
        val storedModel = store.map.get(key)
        var modelKlass: Class<*> = modelClass.jClass
        // Same check as KClass.isInstance: function types by arity, primitives by their wrapper class.
        val arity = x7.c_2.FUNCTION_CLASSES.get(modelKlass)
        val isInstance: Boolean
        if (arity != null) {
            isInstance = kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(storedModel, arity)
        } else {
            // Class.isInstance on a primitive class such as int is false for every object, so the
            // class is swapped for its boxed wrapper before the check.
            if (modelKlass.isPrimitive) {
                modelKlass = modelKlass.kotlin.javaObjectType
            }
            isInstance = modelKlass.isInstance(storedModel)
        }
        if (!isInstance) {
            // The extras in tertiary are copied into a new MutableCreationExtras before the key is
            // set, so the stored extras stay unchanged between calls with different keys.
            val baseCreationExtras =
                androidx.lifecycle.viewmodel.MutableCreationExtras(tertiary as androidx.lifecycle.viewmodel.CreationExtras).also {
                    it.set(
                        ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY,
                        key
                    )
                }
            val factory = secondary as ViewModelProvider.Factory
            var viewModel: ViewModel
            // Tries three factory overloads in turn: KClass with extras, then Java Class with
            // extras, then Java Class alone. An AbstractMethodError means the factory has no
            // implementation of that overload, and the next one is tried.
            try {
                viewModel =
                    factory.create(modelClass, baseCreationExtras)
            } catch (noKClassCreate: AbstractMethodError) {
                try {
                    viewModel =
                        factory.create(
                            l4_2.getJavaClass(modelClass),
                            baseCreationExtras
                        )
                } catch (noExtrasCreate: AbstractMethodError) {
                    viewModel = factory.create(l4_2.getJavaClass(modelClass))
                }
            }
            // put returns the model previously held under key, or null. A replaced model has
            // clear() called on it before it is dropped, so only the new model stays in the store.
            val replacedModel = (primary as ViewModelStore).map.put(key, viewModel)
            replacedModel?.clear()
            return viewModel
        }
        val factory = secondary as ViewModelProvider.Factory
        // storedModel is non-null here, because the instance check passed. Only this reuse path
        // deals with saved state, and only for an OnRequeryFactory.
        if (factory is ViewModelProvider.OnRequeryFactory) {
            val existingModel = storedModel!!
            val savedStateFactory = factory as androidx.lifecycle.SavedStateViewModelFactory
            val lifecycle = savedStateFactory.lifecycle

            // With no lifecycle the stored model is returned as it is. With a lifecycle, the
            // registry must be non-null, or !! throws.
            if (lifecycle != null) {
                val savedStateRegistry = savedStateFactory.savedStateRegistry!!

                com.google.android.gms.internal.measurement.s0_2.attachHandleIfNeeded(
                    existingModel,
                    savedStateRegistry,
                    lifecycle
                )
            }
        }
        return storedModel as ViewModel
    }

    /**
     * Role 1 keeps a context and a LocationManager for getCurrentLocation, with a fresh
     * TwilightState in tertiary.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        tag = 1
        tertiary = androidx.appcompat.app.TwilightManager.TwilightState()
        primary = context
        secondary = locationManager
    }

    fun getCurrentLocation(
        provider: String?
    ): Location? {
        // Returns the last known location only for an enabled provider. A null provider throws at
        // !!, which the catch turns into null. A disabled provider also gives null, as does any
        // exception from the manager, for example a SecurityException when location permission is
        // missing.
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider!!)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    companion object {
        @JvmField
        var sharedInstance: MultiRoleHolder? = null
    }

    /**
     * The content-info accessors read the description from secondary, the content URI from primary
     * and the link URI from tertiary. Each nullable cast gives null for an empty slot.
     */
    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun getContentUri(): Uri? = primary as Uri?

    override fun getLinkUri(): Uri? = tertiary as Uri?

    override fun requestPermission() {}

    /**
     * Set once in every constructor, either as a fixed number for that role or taken from the
     * caller. onComplete and toString branch on it.
     */
    val tag: Int
    /**
     * The role chosen by the constructor decides what each slot holds, and any slot a role does
     * not set stays null.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Role 8 holds the store, factory and base extras that getOrCreateViewModel reads.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        tag = 8
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Role 23 assigns the slots out of parameter order: name goes to tertiary, x5 to primary and
     * handler to secondary.
     */
    constructor(name: String?, x5: x5_2?, handler: b7.e_2?) {
        tag = 23
        tertiary = name
        primary = x5
        secondary = handler
    }

    /**
     * Role 19 keeps the arguments in parameter order: owner in primary, context in secondary, uri
     * in tertiary.
     */
    constructor(owner: wh?, context: Context?, uri: Uri?) {
        tag = 19
        primary = owner
        secondary = context
        tertiary = uri
    }

    /**
     * Role 4 keeps the runnable in primary, a CopyOnWriteArrayList that anyMenuProviderHandles
     * iterates in secondary, and an empty HashMap in tertiary. The copy-on-write list lets that
     * loop run over a snapshot, so adding or removing entries during iteration does not throw
     * ConcurrentModificationException.
     */
    constructor(onInvalidate: Runnable?) {
        tag = 4
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = onInvalidate
    }

    /**
     * Role 21 keeps the context, its package name, and callback.b.
     */
    constructor(context: Context, callback: m3.a_2) {
        tag = 21
        primary = context
        secondary = context.packageName
        tertiary = callback.b
    }

    /**
     * Role 2 leaves primary null, so toString for this role gives "[ ] null" until primary is
     * assigned.
     */
    constructor(row: androidx.constraintlayout.core.ArrayRow?, sourceRow: androidx.constraintlayout.core.ArrayRow?) {
        tag = 2
        tertiary = row
        secondary = sourceRow
    }

    /**
     * The argument order here is tertiary, primary, secondary, unlike the five-argument overload
     * below, which takes primary first.
     */
    constructor(tertiaryValue: Any?, primaryValue: Any?, secondaryValue: Any?, tag: Int) {
        this.tag = tag
        tertiary = tertiaryValue
        primary = primaryValue
        secondary = secondaryValue
    }

    // The last int only tells this overload apart from the one above.
    constructor(primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?, tag: Int, variant: Int) {
        this.tag = tag
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * Which slots are filled depends on tag. Tag 18 gets three empty mutable lists for
     * insertSorted. Tag 16 gets a fresh Any() in primary. Tags 14, 15 and 26 leave every slot
     * null. Every other tag gets empty lists in primary and secondary.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            18 -> {
                primary = mutableListOf<Any?>()
                secondary = mutableListOf<Any?>()
                tertiary = mutableListOf<Any?>()
            }
            14, 15, 26 -> {}
            16 -> {
                primary = Any()
            }
            else -> {
                // Collections.emptyList is immutable: adding to it throws
                // UnsupportedOperationException, so only tag 18 gives insertSorted lists it can
                // grow.
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Role 11 holds the Room database in primary, an insertion adapter in secondary for
     * insertSystemIdInfo, and a shared delete statement in tertiary for deleteByWorkSpecId. Both
     * helpers are built against the same database.
     */
    constructor(database: androidx.room.RoomDatabase) {
        tag = 11
        primary = database
        secondary = androidx.work.impl.model.SystemIdInfoInsertionAdapter(this, database, 2)
        tertiary = androidx.work.impl.model.SystemIdInfoDeleteStatement(this, database, 2)
    }

    /**
     * Role 12 runs background work through a SerialExecutor wrapping service in primary, called by
     * executeOnTaskThread. It also keeps a Handler on the main looper in secondary and a
     * MainThreadExecutor built with this in tertiary.
     */
    constructor(service: ExecutorService) {
        tag = 12
        secondary = Handler(Looper.getMainLooper())
        tertiary = androidx.work.impl.utils.taskexecutor.MainThreadExecutor(this, 0)
        primary = androidx.work.impl.utils.SerialExecutor(service)
    }

    /**
     * Role 7 keeps a LifecycleRegistry for provider. The no-argument Handler binds to the Looper
     * of the thread running this constructor and throws if that thread has none.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        tag = 7
        primary = androidx.lifecycle.LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Role 3 keeps the widget list that updateHierarchy refills in primary, one Measure reused by
     * every measure call in secondary, and the container that solveLinearSystem lays out in
     * tertiary.
     */
    constructor(layout: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer?) {
        tag = 3
        primary = ArrayList<Any?>()
        secondary = androidx.constraintlayout.core.widgets.analyzer.Measure()
        tertiary = layout
    }

    /**
     * Always returns null.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Uses the activity from the holder in secondary when there is one, and otherwise falls back
     * to the application from the configuration in tertiary. Both paths pass the same sign-in
     * options from that configuration.
     */
    fun createSignInClient(): GamesSignInClient {
        val activity: Activity? = (secondary as ActivityHolder).getActivity()
        if (activity != null) {
            val options = (tertiary as GamesConfiguration).signInOptions as GamesSignInOptions?
            return GamesSignInClient(activity, options)
        }
        val config = tertiary as GamesConfiguration
        val application = config.application as Application?
        val options = config.signInOptions as GamesSignInOptions?
        return GamesSignInClient(application, options)
    }

    /**
     * Collects every missing required field before throwing, so one exception names all of them.
     * For example, with neither set the message is "Missing required properties: backendName
     * priority". The byte array in secondary is optional and may be null.
     */
    fun buildTransportContext(): transport.Destination {
        var missingFields = ""
        if (primary as String? == null) {
            missingFields += " backendName"
        }
        if (tertiary as com.google.android.datatransport.Priority? == null) {
            missingFields += " priority"
        }
        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return transport.Destination(
            primary as String,
            secondary as ByteArray?, tertiary as com.google.android.datatransport.Priority
        )
    }

    /**
     * Both setters reject null at once with NullPointerException, so a field set through them
     * never reaches build time as null.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    fun setPriority(priority: com.google.android.datatransport.Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    /**
     * Follows the same pattern as buildTransportContext, with delta in primary, maxAllowedDelay in
     * secondary and flags in tertiary, all required. For example, with only flags missing the
     * message reads "Missing required properties: flags".
     */
    fun buildConfig(): com.google.android.datatransport.runtime.scheduling.jobscheduling.ConfigValue {
        var missingFields = ""
        if (primary as Long? == null) {
            missingFields += " delta"
        }
        if (secondary as Long? == null) {
            missingFields += " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            missingFields += " flags"
        }
        if (missingFields.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.ConfigValue(
            primary as Long, secondary as Long,
            tertiary as Set<*>
        )
    }

    /**
     * Hands the runnable to the SerialExecutor from role 12, which runs submitted tasks one after
     * another in submission order on the wrapped service.
     */
    fun executeOnTaskThread(runnable: Runnable) {
        (primary as androidx.work.impl.utils.SerialExecutor).execute(runnable)
    }

    /**
     * Loads the widget's behaviours and current size into the shared Measure in secondary, lets
     * measurer fill in the measured values, then writes width, height and baseline back to the
     * widget. Because the Measure is shared, calls on one instance must not overlap.
     */
    fun measure(
        strategy: Int,
        widget: androidx.constraintlayout.core.widgets.ConstraintWidget,
        measurer: androidx.constraintlayout.core.widgets.analyzer.Measurer
    ): Boolean {
        val measure = secondary as androidx.constraintlayout.core.widgets.analyzer.Measure
        // Index 0 is horizontal and index 1 vertical, the same as in matchConstraintDefaults
        // below.
        val behaviours = widget.mListDimensionBehaviors
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        // A dimension in match-constraints mode (behaviour 3) with a ratio above zero and
        // match-constraint default 4 is measured as fixed (behaviour 1) instead.
        val horizontalMatchConstraints = measure.horizontalBehavior == 3
        val verticalMatchConstraints = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.mDimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.mDimensionRatio > 0.0f
        val matchConstraintDefaults = widget.mResolvedMatchConstraintDefault
        // For example, horizontal behaviour 3 with ratio 1.5 and default 4 becomes behaviour 1.
        // With ratio 0, or with any default other than 4, it stays 3.
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        // mHasBaseline is written twice. The final value is true only when the measured baseline
        // distance is above zero, so a baseline of 0 counts as none.
        widget.mHasBaseline = measure.measuredHasBaseline
        widget.mBaselineDistance = measure.measuredBaseline
        widget.mHasBaseline = widget.mBaselineDistance > 0
        // The strategy is cleared after each measure. The returned flag is whatever the measurer
        // left in measuredNeedsSolverPass, which starts false.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Zeroes the layout's minimum width and height while the new size is set, then restores them,
     * with negatives clamped to 0. For example, a saved minimum of -5 comes back as 0, while 12
     * comes back as 12. The container in tertiary is then laid out with the given pass.
     */
    fun solveLinearSystem(layout: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.mMinWidth
        val minHeight = layout.mMinHeight
        layout.mMinWidth = 0
        layout.mMinHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        if (minWidth < 0) {
            layout.mMinWidth = 0
        } else {
            layout.mMinWidth = minWidth
        }
        if (minHeight < 0) {
            layout.mMinHeight = 0
        } else {
            layout.mMinHeight = minHeight
        }
        // The pass and layout apply to the container in tertiary, not to the layout argument. They
        // act on the resized layout only when the caller passes that same container.
        val container = tertiary as androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
        container.mPass = pass
        container.layout()
    }

    /**
     * Rebuilds the list in primary with only the children that are in match-constraints mode
     * (behaviour 3) on either axis, then flags the dependency graph to be rebuilt.
     */
    fun updateHierarchy(layout: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val size = layout.mChildren.size
        for (i in 0 until size) {
            val widget = layout.mChildren.get(i)
            val behaviours = widget.mListDimensionBehaviors
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (primary as ArrayList<Any?>).add(widget)
            }
        }
        layout.mDependencyGraph.mNeedBuildGraph = true
    }

    // Keeps the three lists ordered by sortKey, then by tieBreaker.
    fun insertSorted(name: String?, sortKey: Double, tieBreaker: Double) {
        // Scans for the first entry that sorts after the new one, with names in primary, sort keys
        // in tertiary and tie breakers in secondary. Equal pairs are passed over, so ties keep
        // insertion order. For example, with keys [1.0, 2.0] and a new key 2.0 with an equal tie
        // breaker, the scan ends at index 2, after both.
        var i = 0
        while (i < (primary as List<*>).size) {
            val existingSortKey = (tertiary as List<*>).get(i) as Double
            val existingTieBreaker = (secondary as List<*>).get(i) as Double
            if (sortKey < existingSortKey || existingSortKey == sortKey && tieBreaker < existingTieBreaker) {
                break
            }
            i++
        }
        (primary as MutableList<Any?>).add(i, name)
        (tertiary as MutableList<Any?>).add(i, sortKey)
        (secondary as MutableList<Any?>).add(i, tieBreaker)
    }

    /**
     * setTransactionSuccessful() runs only if the insert returns. endTransaction() and the span
     * close run in every case, and the span is marked OK only on success.
     */
    fun insertSystemIdInfo(systemIdInfo: androidx.work.impl.model.SystemIdInfo?) {
        // Sentry.getSpan() returns null when no span is active, and then every span call below is
        // skipped through ?.
        val span: io.sentry.ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        (primary as androidx.room.RoomDatabase).assertOpen()
        (primary as androidx.room.RoomDatabase).beginTransaction()
        try {
            (secondary as androidx.room.EntityInsertionAdapter).insert(systemIdInfo)
            (primary as androidx.room.RoomDatabase).setTransactionSuccessful()
            span?.status = SpanStatus.OK
        } finally {
            (primary as androidx.room.RoomDatabase).endTransaction()
            span?.finish()
        }
    }

    /**
     * Returns the row for workSpecId, or null when there is none. The cursor is closed, the span
     * finished and the query released in the finally block, even if reading a column throws.
     */
    fun findSystemIdInfo(workSpecId: String?): androidx.work.impl.model.SystemIdInfo? {
        var result: androidx.work.impl.model.SystemIdInfo? = null
        val span: io.sentry.ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        val statement = androidx.room.RoomSQLiteQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        // A null id is bound with bindNull(1) rather than bindString, which needs a string.
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (primary as androidx.room.RoomDatabase).assertOpen()
        val cursor: Cursor = (primary as androidx.room.RoomDatabase).query(statement)
        try {
            val workSpecIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdIndex)
                val systemId = cursor.getInt(systemIdIndex)
                result = androidx.work.impl.model.SystemIdInfo(storedWorkSpecId, systemId)
            }
        } finally {
            cursor.close()
            span?.finish()
            statement.release()
        }
        return result
    }

    /**
     * When the cancellation signal fires, ends the animator in primary at once, then logs the
     * operation in secondary if verbose FragmentManager logging is on.
     */
    override fun onCancel() {
        (primary as Animator).end()
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + (secondary as SpecialEffectsController.Operation?) + " has been canceled.")
        }
    }

    /**
     * Wraps the helper made by the factory in tertiary in a SQLiteCopyOpenHelper, passing the
     * string in primary, the file in secondary and the callback's schema version.
     */
    override fun createDatabase(configuration: app.database.OpenHelperConfiguration): app.database.OpenHelper {
        return androidx.room.SQLiteCopyOpenHelper(
            configuration.context,
            primary as String?,
            secondary as File?,
            configuration.callback.version,
            (tertiary as app.database.OpenHelperFactory).createDatabase(configuration)
        )
    }

    /**
     * Writes the interface token, the callback binder, then the two typed objects, and sends the
     * parcel with code 4. The write order must match the order in which the service reads them.
     * The result comes back through GamesCallbacks, which holds the completion source.
     */
    override fun accept(client: Any?, source: Any?) {
        val gamesClient: com.google.android.gms.common.internal.GmsClient = client as GamesClientImpl
        val completionSource = source as TaskCompletionSource<Any?>
        val service: BaseProxy = gamesClient.getService() as GamesServiceProxy
        val callbacks = GamesCallbacks(completionSource, 1)
        val request = secondary as RequestKeyParcel?
        val options = tertiary as GamesCallOptions?
        val parcel: Parcel = service.obtainAndWriteInterfaceToken()
        // Touches the parcel helper class before it is used.
        ParcelHelper.marker
        parcel.writeStrongBinder(callbacks)
        ParcelHelper.writeTypedObject(parcel, request)
        ParcelHelper.writeTypedObject(parcel, options)
        service.transactAndReadExceptionReturnVoid(parcel, 4)
    }

    /**
     * Tag 22 clears a finished cloud messaging request. Every other tag handles a Games
     * authentication result.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            22 -> {
                val rpc = primary as com.google.android.gms.cloudmessaging.Rpc
                val requestKey = secondary as String?
                val timeout = tertiary as ScheduledFuture<*>
                // The callback is removed while holding the map's own lock, then the timeout
                // future is cancelled without interrupting it if it is already running.
                synchronized(rpc.responseCallbacks) {
                    rpc.responseCallbacks.remove(requestKey)
                }
                timeout.cancel(false)
                return
            }
            else -> {
                val manager = primary as GamesApiManager
                val resultSource = secondary as TaskCompletionSource<Any?>
                val request = tertiary as GamesApiRequest
                // Every failure path, including success with no run token, reports through
                // manager.onAuthenticationFailed. The last argument says whether the request had a call.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    com.google.android.gms.common.internal.ApiExceptionUtil.statusCodeOf(exception)
                    val logTag = GamesLog.tag("GamesApiManager")
                    val logger: v4_2 = GamesLog.logger
                    if (logger.h(Log.DEBUG)) {
                        Log.d(logTag, logger.t("Authentication task failed"), exception)
                    }
                    // A failed task reports no resolution and false as the fourth argument.
                    manager.onAuthenticationFailed(resultSource, request.key, null, false, request.call != null)
                } else {
                    val result = task.result as AuthenticationResponse
                    if (!result.status.isSuccess()) {
                        GamesLog.d("GamesApiManager", "Failed to authenticate: " + result)
                        // An unsuccessful status reports its resolution and true as the fourth
                        // argument.
                        manager.onAuthenticationFailed(resultSource, request.key, result.status.resolution, true, request.call != null)
                    } else {
                        val runToken = result.gameRunToken
                        if (runToken == null) {
                            GamesLog.w("GamesApiManager", "Unexpected state: game run token absent")
                            // A success with no run token is handled like a failed task: no
                            // resolution and false.
                            manager.onAuthenticationFailed(resultSource, request.key, null, false, request.call != null)
                        } else {
                            GamesLog.d("GamesApiManager", "Successfully authenticated")
                            com.google.android.gms.internal.measurement.s0_2.checkMainThread("Must be called on the main thread.")
                            val builder = GamesOptionsBuilder()
                            builder.apiLevel = 2101523
                            val account = Account("<<default account>>", "com.google")
                            builder.account = GoogleSignInAccount.create(
                                null, null, account.name, null, null, null, null, 0L,
                                account.name, HashSet()
                            )
                            builder.gameRunToken = runToken
                            val flags = GamesOptionFlagsBuilder()
                            flags.a = true
                            flags.b = true
                            flags.c = true
                            builder.flags = GamesOptionFlags(flags)
                            val signInOptions = builder.build()
                            // The new API is stored before the state is set to AUTHENTICATED and
                            // before resultSource completes, so code that reacts to either can
                            // already read it.
                            val authenticated = AuthenticatedApi(manager.context, signInOptions)
                            manager.authenticatedApi.set(authenticated)
                            manager.authenticationState.set(AuthenticationState.AUTHENTICATED)
                            // trySetResult does nothing if the source is already complete, so a
                            // second completion returns false instead of throwing.
                            resultSource.trySetResult(true)
                            // Each queued request is run against the new API, its task gets a
                            // TaskForwarder listener on DirectExecutor.INSTANCE, and the request
                            // is then removed through the iterator, which empties the queue.
                            val iterator = manager.pendingRequests.iterator()
                            while (iterator.hasNext()) {
                                val pending = iterator.next()
                                pending.request.call.run(authenticated)
                                    .addOnCompleteListener(DirectExecutor.INSTANCE, TaskForwarder(pending, 25))
                                iterator.remove()
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Returns true at the first provider whose fragment manager handles the item, and later
     * providers are not asked. An empty list returns false.
     */
    fun anyMenuProviderHandles(): Boolean {
        for (provider in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentManagerMenuProvider>) {
            if (provider.fragmentManager.dispatchOptionsItemSelected()) {
                return true
            }
        }
        return false
    }

    /**
     * Runs the previously posted runnable directly if one is stored, then posts a new one for
     * event at the front of the handler queue and keeps it in tertiary. This runs the earlier
     * event before the new one is queued, even if the earlier post has not run yet.
     */
    fun postLifecycleRunnable(event: androidx.lifecycle.Lifecycle.Event) {
        (tertiary as ServiceLifecycleDispatcher.DispatchRunnable?)?.run()
        val runnable = ServiceLifecycleDispatcher.DispatchRunnable(primary as androidx.lifecycle.LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Deletes the rows for workSpecId inside a transaction. The span is marked OK only when the
     * update and the success flag both complete. In every case the transaction is ended, the span
     * finished and the shared statement released.
     */
    fun deleteByWorkSpecId(workSpecId: String?) {
        val span: io.sentry.ISpan? = Sentry.getSpan()?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        (primary as androidx.room.RoomDatabase).assertOpen()
        // The statement is borrowed from tertiary and handed back with release() in the finally block.
        val statement = (tertiary as androidx.room.SharedSQLiteStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (primary as androidx.room.RoomDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (primary as androidx.room.RoomDatabase).setTransactionSuccessful()
            span?.status = SpanStatus.OK
        } finally {
            (primary as androidx.room.RoomDatabase).endTransaction()
            span?.finish()
            (tertiary as androidx.room.SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * Only tag 2 has its own format, and every other tag uses the default Object text.
     */
    override fun toString(): String {
        when (tag) {
            2 -> {
                val variable = primary as androidx.constraintlayout.core.SolverVariable?
                var text = "[ "
                if (variable != null) {
                    // When primary is set, nine entries of mGoalStrengthVector are printed. When it is null
                    // the result is "[ ] null".
                    for (i in 0 until 9) {
                        // A StringBuilder is made and turned back into a String on each pass. The
                        // nine values are printed in index order, each followed by a space.
                        text = StringBuilder(text).append(variable.mGoalStrengthVector[i]).append(" ").toString()
                    }
                }
                return text + "] " + variable
            }
            else -> return super.toString()
        }
    }

    /**
     * Asks the three providers in order for their parts and builds a new GamesComponent from them
     * on every call, without caching the result.
     */
    override fun provide(): Any {
        val first = (primary as InstanceProvider).provide() as GamesComponentFirst
        val second: GamesComponentSecond = (secondary as GamesComponentSecondFactory).provide()
        val third = (tertiary as InstanceProvider).provide() as GamesComponentThird
        return GamesComponent(first, second, third)
    }
}
