/*
 * Bundles many unrelated callback roles into one class whose integer kind, fixed at construction,
 * chooses the result of several methods: version resolution, instance providing, ViewModel
 * creation, binder-to-proxy conversion and flag reads each branch on it. The companion adds
 * stateless helpers: a guarded CookieManager lookup, rebuilding a SavedStateHandle from a saved
 * Bundle, and a key-driven reader for serialized Sentry event fields. Other roles, such as the
 * client-report recorder, the list transform and the database factory, behave the same for every
 * kind. Apart from kind, no state passes between instance methods, so they need no call order; the
 * two-int constructor narrows which kind values are kept.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.webkit.CookieManager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.adclient.AdLoaderBuilderCreatorProxy
import app.adclient.AdManagerCreatorProxy
import app.adclient.OutOfContextTesterCreatorProxy
import app.ads.AdsRuntime
import app.binder.BinderAdapter
import app.database.OpenHelper
import app.database.OpenHelperConfiguration
import app.database.OpenHelperFactory
import app.events.EventCallback
import app.executor.ExecutorHolder
import app.flags.FlagSource
import app.fragment.FragmentStateModel
import app.framework.FrameworkOpenHelper
import app.function.Transform
import app.inject.InstanceProvider
import app.inject.SharedInstance
import app.loader.LoaderStateModel
import app.logging.AdsLog
import app.lookup.KeyLookup
import app.lookup.LookupKey
import app.support.TypeCasts
import app.versioning.ModuleStatus
import app.versioning.StatusResolver
import app.versioning.VersionQuery

import com.google.android.gms.internal.measurement.aa
import com.google.android.gms.internal.measurement.ba
import com.google.android.gms.internal.measurement.g9
import com.google.android.gms.internal.measurement.i9
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.s9
import com.google.android.gms.internal.measurement.u9
import com.google.android.gms.internal.measurement.v8
import com.google.android.gms.internal.measurement.x8
import com.google.android.gms.internal.measurement.y9
import com.google.android.gms.internal.measurement.z9

import io.sentry.Breadcrumb
import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.ObjectReader
import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.q2_2
import io.sentry.util.CollectionUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executors

// One class serving several callback roles; `kind` selects the behaviour of each method.
class MultiHandler(@JvmField var kind: Int)
    : EventCallback,
      OpenHelperFactory,
      Transform,
      InstanceProvider,
      KeyLookup,
      BinderAdapter,
      StatusResolver,
      FlagSource,
      IClientReportRecorder,
      ViewModelProvider.Factory {

    /**
     * Static helpers that need no MultiHandler instance and never read kind.
     */
    companion object {
        /**
         * Mutable static slot exposed to Java as a plain field; nothing in this class assigns or
         * reads it.
         */
        @JvmField
        var instance: MultiHandler? = null

        // Root (uid 0) and system (uid 1000) processes get no cookie manager
        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val myUid = android.os.Process.myUid()
            if (myUid == 0 || myUid == android.os.Process.SYSTEM_UID) {
                return null
            }
            // Any Throwable from getInstance, not only exceptions, is logged and reported under
            // the ApiLevelUtil tag, then turned into null, so callers must handle null here as
            // well as for root and system uids.
            return try {
                CookieManager.getInstance()
            } catch (e: Throwable) {
                AdsLog.error("Failed to obtain CookieManager.", e)
                AdsRuntime.instance.errorReporter.report("ApiLevelUtil.getCookieManager", e)
                null
            }
        }

        /**
         * Rebuilds a SavedStateHandle. Restored state in the first bundle wins, and defaultState is
         * used only when there is nothing restored.
         */
        @JvmStatic
        fun fromBundle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                if (defaultState == null) {
                    return SavedStateHandle()
                } else {
                    // Copies every key of defaultState into a fresh map, so the handle starts from
                    // those defaults.
                    val map = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        map.put(key, defaultState.get(key))
                    }
                    return SavedStateHandle(map)
                }
            } else {
                // Sets the class loader before the lists are read, so Parcelable values from this
                // app's classes can be unparcelled.
                restoredState.setClassLoader(SavedStateHandle::class.java.classLoader!!)
                val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
                val values = restoredState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are stored as parallel lists; a missing list or a length
                // mismatch throws IllegalStateException instead of pairing entries wrongly.
                check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
                val resultMap = LinkedHashMap<String, Any?>()
                // Pairs entries by index: keys ["a","b"] and values [x,y] give {a=x, b=y}, in that
                // order because the map is linked. A key that is not a String throws
                // ClassCastException.
                for (idx in 0 until keys.size) {
                    val key: Any? = keys[idx]
                    resultMap[key as String] = values[idx]
                }
                return SavedStateHandle(resultMap)
            }
        }

        /**
         * Reads one top-level event field from reader into event. Returns false for an unknown
         * key, leaving the value unread for the caller.
         */
        @JvmStatic
        fun readEventField(
            event: q2_2,
            key: String,
            reader: ObjectReader,
            logger: ILogger,
        ): Boolean {
            // Each recognised key consumes exactly one value from reader; the else branch consumes
            // nothing, so the caller must read or skip it.
            when (key) {
                "debug_meta" -> {
                    event.debugMeta = reader.nextOrNull(
                        logger,
                        DebugMeta.Deserializer())
                }

                "server_name" -> {
                    event.serverName = reader.nextStringOrNull()
                }

                "contexts" -> {
                    // Merges into the event's existing contexts instead of replacing them, so
                    // contexts already set survive.
                    event.contexts.putAll(Contexts.Deserializer().deserialize(reader, logger))
                }

                "environment" -> {
                    event.environment = reader.nextStringOrNull()
                }

                "breadcrumbs" -> {
                    event.breadcrumbs = reader.nextListOrNull(logger, Breadcrumb.Deserializer())
                }

                "sdk" -> {
                    event.sdk = reader.nextOrNull(logger, SdkVersion.Deserializer())
                }

                "dist" -> {
                    event.dist = reader.nextStringOrNull()
                }

                "tags" -> {
                    // The raw object is cast without checking its entries, then copied into a
                    // concurrent map so the tags can be changed from several threads.
                    event.tags = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?)
                }

                "user" -> {
                    event.user = reader.nextOrNull(
                        logger,
                        User.Deserializer())
                }

                "extra" -> {
                    // Same unchecked cast and concurrent copy as for tags, with values of any
                    // type.
                    event.extra = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>?)
                }

                "event_id" -> {
                    event.eventId = reader.nextOrNull(
                        logger,
                        SentryId.Deserializer())
                }

                "release" -> {
                    event.release = reader.nextStringOrNull()
                }

                "request" -> {
                    event.request = reader.nextOrNull(
                        logger,
                        Request.Deserializer()
                    )
                }

                "platform" -> {
                    event.platform = reader.nextStringOrNull()
                }

                else -> return false
            }
            return true
        }
    }

    // Kinds without a dedicated variant fall back to 1
    constructor(kind: Int, ignored: Int) : this(
        if (kind in 2..5 || kind == 15 || kind in 10..13) kind else 1
    )

    /**
     * Unlike the two-int constructor, keeps kind unchanged and does not read extra.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun resolve(
        context: Context,
        name: String,
        query: VersionQuery
    ): ModuleStatus {
        when (kind) {
            // Kind 28: a nonzero first query yields remoteVersion -1 and leaves localVersion
            // unset. Otherwise the forced query fills localVersion, and remoteVersion becomes 1
            // only if that is nonzero.
            28 -> {
                val result = ModuleStatus()
                result.state = query.queryVersion(context, name)

                if (result.state != 0) {
                    result.remoteVersion = -1
                } else {
                    result.localVersion = query.queryVersionForced(context, name, true)
                    if (result.localVersion != 0) result.remoteVersion = 1
                }
                return result
            }

            else -> {
                val result = ModuleStatus()
                result.state = query.queryVersion(context, name)
                // The forced query runs with false when state is nonzero and with true when state
                // is 0, and its result is stored as localVersion either way.
                var localVersion = 0
                if (result.state != 0) {
                    localVersion = query.queryVersionForced(context, name, false)
                    result.localVersion = localVersion
                } else {
                    localVersion = query.queryVersionForced(context, name, true)
                    result.localVersion = localVersion
                }
                val state = result.state
                run {
                    // For state 0 and localVersion 0, remoteVersion is 0. In every other case it
                    // is 1 when state is below localVersion, else -1: state 3 and local 5 give 1,
                    // state 5 and local 5 give -1, state 0 and local 2 give 1.
                    if (state == 0) {
                        if (localVersion == 0) {
                            result.remoteVersion = 0
                            return result
                        }
                    } else {
                        if (state < localVersion)
                            result.remoteVersion = 1
                        else result.remoteVersion = -1
                        return result
                    }
                    if (state < localVersion)
                        result.remoteVersion = 1
                    else result.remoteVersion = -1
                    return result
                }
            }
        }
    }

    /**
     * Every client-report callback below drops its arguments, and attachReportToEnvelope hands
     * back the same envelope, so no lost-event counts are kept or attached.
     */
    override fun recordLostEnvelopeItem(
        reason: DiscardReason,
        envelopeItem: SentryEnvelopeItem?,
    ) {
    }

    override fun onResult(id: Int, result: Any?) {
    }

    override fun clear() {
    }

    override fun recordLostEvent(
        reason: DiscardReason,
        category: DataCategory,
    ) {
    }

    override fun recordLostEnvelope(
        reason: DiscardReason,
        envelope: SentryEnvelope?,
    ) {
    }

    override fun recordLostEvent(
        reason: DiscardReason,
        category: DataCategory,
        quantity: Long,
    ) {
    }

    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    fun onAttach(activity: Activity) {
    }

    /**
     * A null value gives null. Otherwise each element passes through TypeCasts.castElement into a
     * new list sized like the input, keeping order. A value that is not a List throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        var copy: ArrayList<Any?>? = null
        val list = value as List<Any?>?

        if (list != null) {
            copy =
                ArrayList<Any?>(
                    list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                copy.add(TypeCasts.castElement(iterator.next()))
            }
        }
        return copy
    }

    /**
     * Kind 19 builds a new ExecutorHolder, with a new single-thread executor, on every call; any
     * other kind returns the shared instance and throws NullPointerException when that is not set.
     */
    override fun get(): Any {
        when (kind) {
            19 -> {
                return ExecutorHolder(Executors.newSingleThreadExecutor(), 1)
            }

            else -> {
                return SharedInstance.instance
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    /**
     * Returns null for every key, whatever the kind.
     */
    override fun lookup(key: LookupKey?): Any? {
        return null
    }

    /**
     * The model type depends only on kind; modelClass is not consulted, so the caller's cast must
     * match what kind produces.
     */
    override fun create(modelClass: Class<*>): ViewModel {
        when (kind) {
            0 -> return FragmentStateModel(true)
            else -> {
                return LoaderStateModel()
            }
        }
    }

    override fun toCreator(obj: Any?): Any? {
        when (kind) {
            21 -> {
                // A null binder gives null. Otherwise queryLocalInterface can return an object
                // that lives in this process: if it is already the proxy type it is reused as is,
                // and anything else, including null, leads to a new proxy around the binder.
                val binder = obj as IBinder?
                var creator: IInterface? = null
                if (binder != null) {
                    creator =
                        binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
                    creator =
                        if ((creator is OutOfContextTesterCreatorProxy)) creator
                        else OutOfContextTesterCreatorProxy(binder)
                }
                return creator
            }

            22 -> {
                // Same reuse-or-wrap steps as kind 21, for the ad loader builder creator
                // descriptor.
                val binder = obj as IBinder?
                var creator: IInterface? = null
                if (binder != null) {
                    creator =
                        binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
                    creator =
                        if (creator is AdLoaderBuilderCreatorProxy) {
                            creator
                        } else {
                            AdLoaderBuilderCreatorProxy(binder)
                        }
                }

                return creator
            }

            else -> {
                // Every kind other than 21 and 22, including 0, resolves the ad manager creator
                // the same way.
                val binder = obj as IBinder?
                var creator: IInterface? = null
                if (binder != null) {
                    creator =
                        binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                    creator =
                        if (creator is AdManagerCreatorProxy) {
                            creator
                        } else {
                            AdManagerCreatorProxy(binder)
                        }
                }

                return creator
            }
        }
    }

    override fun createDatabase(configuration: OpenHelperConfiguration): OpenHelper {
        // The framework helper gets its context, name, callback and no-backup setting from the
        // configuration, then is wrapped by Sentry's SQLite open helper, which adds its
        // instrumentation around database calls.
        return SentrySupportSQLiteOpenHelper.create(
            FrameworkOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory))
    }

    /**
     * Each case gets its supplier, casts it to the expected type and returns that flag's value. A
     * wrong runtime type throws ClassCastException.
     */
    override fun getFlagValue(): Any {
        when (kind) {
            0 -> {
                val flagSupplier = z9.c.get()
                val flag = flagSupplier as ba

                return ba.d.a() as Boolean
            }

            1 -> {
                val flagSupplier = g9.c.get()
                val flag = flagSupplier as i9
                return i9.b.a() as Boolean
            }

            2 -> {
                val flagSupplier = s9.c.get()
                val flag = flagSupplier as u9
                return u9.e.a() as Boolean
            }

            3 -> {
                val flagSupplier = s9.c.get()
                val flag = flagSupplier as u9
                return u9.f.a() as Boolean
            }

            4 -> {
                val flagSupplier = s9.c.get()
                val flag = flagSupplier as u9
                return u9.c.a() as Boolean
            }

            5 -> {
                val flagSupplier = y9.c.get()
                val flag = flagSupplier as aa
                return aa.b.a() as Boolean
            }

            6 -> {
                val flagSupplier = l7_2.c.get()
                val flag = flagSupplier as n7_2

                // The one numeric flag: its Long value is narrowed to Int, so values beyond the
                // Int range wrap around.
                return (n7_2.N.a() as Long).toInt()
            }

            7 -> {
                val flagSupplier = v8.c.get()
                val flag = flagSupplier as x8
                return x8.a.a() as Boolean
            }

            8 -> {
                val flagSupplier = v8.c.get()
                val flag = flagSupplier as x8
                return x8.b.a() as Boolean
            }

            else -> {}
        }
        // Kinds without a case above, including negative ones, read this flag.
        val flagSupplier = q7_2.c.get()
        val flag = flagSupplier as s7_2
        return s7_2.a.a() as Boolean
    }

    /**
     * Returns 0 for every call; audioManager is not read.
     */
    fun getRingerMode(audioManager: AudioManager): Int {

        return 0
    }

    fun getNetworkType(context: Context): Int {
        // getSystemService may return null, and the cast then throws. On newer Android versions
        // reading networkType also requires phone-state permission, or a SecurityException is
        // thrown.
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkType
    }

}
