/*
 * Lets JavaScript in a WebView call into the app: each @JavascriptInterface method either returns
 * a value directly or, for slow work, takes a reqId that travels with a completion listener
 * (ResultHandler, EventStoreTask, TaskRunner, UuidSnapshotSaver) so the answer can be matched to
 * its request. All state lives on the shared MainActivity, including preferences, the rewarded ad,
 * the billing client, Firebase messaging and flags such as isSplashHidden. JavaScript interface
 * methods run on a background thread, so calls that touch ads or purchases are posted with
 * runOnUiThread. The Play Games methods all expect PlayGamesSdk.initialize() to have run first.
 */
package app.billing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface

import app.games.UuidSnapshotSaver
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.GetTokenRunnable
import com.brilalor.mergicpets.MainActivity

import com.google.android.gms.games.internal.GamesApiManager
import com.google.android.gms.games.internal.GamesApiManagerFactory
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.internal.OpenSnapshotRequest

import com.google.android.gms.games.internal.GamesClientWrapper
import com.google.android.gms.games.SnapshotsClient
import app.tasks.TaskRunner

import io.sentry.Sentry
import io.sentry.protocol.User

import kotlin.math.roundToInt

import n2.l_2
import n2.o_2
import n2.q_2

import storage.events.EventStoreTask

/**
 * Holds only the activity reference, and every method reaches its state through mainActivity, so
 * one bridge serves one activity instance.
 */
class JsBridge(val mainActivity: MainActivity) {
    /**
     * Reads versionName from the package info of the app's own package, with no extra flags.
     */
    @JavascriptInterface
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName

    @JavascriptInterface
    fun writeDataToSharedPref(key: String, value: String) {
        // getPreferences uses a preferences file private to this activity, the same one
        // readDataFromSharedPref reads; apply() writes in the background and returns at once.
        with(mainActivity.getPreferences(Context.MODE_PRIVATE).edit()) {
            putString(key, value)
            apply()
        }
    }

    @JavascriptInterface
    fun readDataFromSharedPref(key: String): String? = with(mainActivity) {
        // A missing key gives back an empty string, not null.
        getPreferences(Context.MODE_PRIVATE).getString(key, "")
    }

    @JavascriptInterface
    fun copyToClipBoard(value: String) {
        with(mainActivity) {
            val clipboard = getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", value)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Checks readiness on the calling thread, without posting to the UI thread as showAd does.
     */
    @JavascriptInterface
    fun isAdReady() = mainActivity.rewardedAd.isReady

    @JavascriptInterface
    fun showAd() {
        // Showing the ad runs on the UI thread, and readiness is checked again there because it
        // may have changed since JavaScript called isAdReady.
        mainActivity.runOnUiThread {
            if (mainActivity.rewardedAd.isReady) mainActivity.rewardedAd.showAd(mainActivity)
        }
    }

    @JavascriptInterface
    fun openLink(link: String) = with(mainActivity) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(viewIntent)
    }

    @JavascriptInterface
    fun hideSplashScreen() {
        mainActivity.isSplashHidden = true
    }

    @JavascriptInterface
    fun getInAppProductsDetails(reqId: String, productsIdsListJson: String) {
        // TaskRunner gets the bridge, the request id and the raw JSON list of product ids, so the
        // product details can be sent back under reqId.
        mainActivity.runOnUiThread(TaskRunner(this, reqId, productsIdsListJson, 7))
    }

    @JavascriptInterface
    fun getFCMToken(reqId: String) {
        with(mainActivity) {
            val source = TaskCompletionSource<String>()
            // The token fetch runs on Firebase Messaging's init executor and completes the
            // TaskCompletionSource; the listener fires on success or failure and passes reqId
            // along.
            firebaseMessaging.initExecutor.execute(GetTokenRunnable(firebaseMessaging, 0, source))
            source.task.addOnCompleteListener(ResultHandler(this, reqId, 0))
        }
    }

    // Top cutout inset as a share of the screen height, rounded to three decimals
    @JavascriptInterface
    fun getTopCutoutInsetPercent(): String = with(mainActivity) {
        // Activity.display needs API 30 (R). Example: a safeInsetTop of 88 px on a 2400 px screen
        // gives 88/2400*1000 = 36.67, rounded to 37, returned as "0.037". In every other case the
        // method returns the text "null", not a JSON null.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && display?.cutout != null
        ) {
            val top = display?.cutout?.safeInsetTop
            val heightPixels = resources.displayMetrics.heightPixels
            top?.let {
                val percent =
                    (it.toDouble() / heightPixels * 1000).roundToInt()
                (percent / 1000.0).toString()
            } ?: "null"
        } else "null"
    }

    @JavascriptInterface
    fun buyInAppProduct(productId: String) {
        // The purchase is started on the UI thread, and no result is returned to JavaScript here.
        mainActivity.runOnUiThread { mainActivity.makePurchase(productId) }
    }

    @JavascriptInterface
    fun playerInnerId(value: String) {
        mainActivity.playerInnerId = value
    }

    @JavascriptInterface
    fun consumeInAppProduct(reqId: String, purchaseToken: String) {
        // Both failure branches below call the listener directly, so JavaScript still gets an
        // answer for reqId even when no consume request is sent.
        with(mainActivity) {
            if (purchaseToken == null) throw IllegalArgumentException("Purchase token must be set")
            val params = f0_2()
            params.b = purchaseToken
            val client = billingClient
            // EventStoreTask holds the token, the activity and reqId, and reports the consume
            // outcome.
            val listener = EventStoreTask(purchaseToken, this, reqId, 6)
            // When client.a() is false, q_2.g is recorded through client.g and passed at once to
            // the listener with the token.
            if (!client.a()) {
                // Billing client not ready: report the failure right away
                val result = q_2.g
                client.g(o_2.a(2, 4, result))
                listener.onConsumeResponse(result, params.b)
            } else if (client.f(
                    l_2(client, params, listener, 0),
                    30000L,
                    g0.a_2(client, listener, params, 10, 0),
                    client.c()
                ) == null
            ) {
                // The consume request could not be scheduled
                val result = if (client.a != 0 && client.a != 3) q_2.e else q_2.g
                client.g(o_2.a(25, 4, result))
                listener.onConsumeResponse(result, params.b)
            }
        }
    }

    @JavascriptInterface
    fun getUUIDFromPGS(reqId: String) {
        with(mainActivity) {
            // These checks throw before any client is built if PlayGamesSdk is not initialized.
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val api = GamesApiManagerFactory.get(PlayGamesSdk.instance.get().context)
            val snapshotsClient = GamesClientWrapper(SnapshotsClient(api, 26), 28)
            // Opens the snapshot named "uuid"; ResultHandler receives the open result together
            // with reqId.
            val request = OpenSnapshotRequest(true, "uuid", 3)
            (snapshotsClient.delegate as SnapshotsClient).open(request).addOnCompleteListener(ResultHandler(this, reqId, 1))
        }
    }

    @JavascriptInterface
    fun isSignInToPGS(reqId: String) {
        with(mainActivity) {
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val instance = PlayGamesSdk.instance
            val api = GamesApiManagerFactory.get(instance.get().context)
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val snapshotsApi = GamesApiManagerFactory.get(instance.get().context)
            val signInClient = v4_2(api, 20, SnapshotsClient(snapshotsApi, 26))
            val signInApi = signInClient.c as GamesApiManager
            val source = signInApi.authenticationSource.get()
            // The manager's authentication state and source decide the answer, which ResultHandler
            // reports for reqId.
            GamesApiManager.isAuthenticated(signInApi.authenticationState, source).addOnCompleteListener(ResultHandler(this, reqId, 2))
        }
    }

    @JavascriptInterface
    fun saveUUIDToPGS(reqId: String, uuid: String) {
        with(mainActivity) {
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val api = GamesApiManagerFactory.get(PlayGamesSdk.instance.get().context)
            val snapshotsClient = GamesClientWrapper(SnapshotsClient(api, 26), 28)
            val request = OpenSnapshotRequest(true, "uuid", 3)
            (snapshotsClient.delegate as SnapshotsClient).open(request).addOnCompleteListener(UuidSnapshotSaver(this, reqId, uuid, snapshotsClient))
        }
    }

    @JavascriptInterface
    fun signInToPGS(reqId: String) {
        with(mainActivity) {
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val instance = PlayGamesSdk.instance
            val api = GamesApiManagerFactory.get(instance.get().context)
            s0_2.checkState(PlayGamesSdk.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.")
            val snapshotsApi = GamesApiManagerFactory.get(instance.get().context)
            val signInClient = v4_2(api, 20, SnapshotsClient(snapshotsApi, 26))
            val signInApi = signInClient.c as GamesApiManager
            // Sign-in goes through a GamesClientWrapper around the manager, and its result goes to
            // ResultHandler for reqId.
            GamesApiManager.signIn(GamesClientWrapper(signInApi, 27)).addOnCompleteListener(ResultHandler(this, reqId, 3))
        }
    }

    @JavascriptInterface
    fun restart() = with(mainActivity) {
        val packageManager: PackageManager = applicationContext.packageManager
        // The !! throws if the package has no launch intent.
        val intent: Intent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!
        val componentName = intent.component
        // makeRestartActivityTask clears the existing task. exit(0) must come after startActivity,
        // because ending the process first would leave nothing to relaunch the launcher activity.
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        applicationContext.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    @JavascriptInterface
    fun setSentryUserID(playerUUID: String) {
        // Later Sentry events carry the player's UUID as their user id.
        Sentry.setUser(User().apply { id = playerUUID })
    }
}
