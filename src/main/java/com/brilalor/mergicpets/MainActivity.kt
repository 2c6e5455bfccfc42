/*
 * Hosts a web game in a WebView and connects it to native ads, billing, notifications and
 * attribution. onCreate installs the splash screen, initializes AppLovin, sets up immersive
 * edge-to-edge display, starts StartupTask, connects billing client a_2, asks for notification
 * permission on Android 13 and up, then loads assets/index.html with JsBridge exposed as
 * "Android". Native results go back to the page through dispatchToUi on the UI thread. A purchase
 * goes from makePurchase through queryProductDetails to ResultHandler. Rewarded-ad callbacks
 * report ad readiness by calling JavaScript hooks and reload ads, with a capped backoff driven by
 * the shared retryCount.
 */
package com.brilalor.mergicpets

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.DarkModeDetector
import androidx.activity.SystemBarStyle
import androidx.activity.EdgeToEdge
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.DisplayCutoutModes
import androidx.activity.EdgeToEdgeApi28
import androidx.activity.EdgeToEdgeApi29
import androidx.activity.EdgeToEdgeApi30

import com.google.android.gms.common.GoogleApiAvailability

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.play_billing.q_2
import com.google.firebase.messaging.FirebaseMessaging

import e8.f1_2

import androidx.fragment.app.FragmentActivity

import androidx.core.splashscreen.SplashScreenImpl
import androidx.core.splashscreen.SplashScreenImpl31

import app.ContentPreDrawListener
import app.web.AppWebViewClient
import app.web.PageResponder
import app.billing.BillingSetupListener
import app.billing.JsBridge
import app.billing.MainCallbacks
import app.billing.ResultHandler
import app.util.ProductQueryBuilder
import com.google.android.gms.internal.ads.h60
import playbilling.ProductDetailsQuery
import app.StartupTask
import app.NotificationPermissionCallback

import java.util.concurrent.TimeUnit

import androidx.core.view.WindowInsetsControllerCompat

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newCoroutineContext

import n2.a_2
import n2.n_2
import n2.o_2

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

class MainActivity : FragmentActivity(), MaxRewardedAdListener {
    /**
     * Stays null until onCreate finds the view, so the ad callbacks use ?. and do nothing before
     * then.
     */
    var webView: WebView? = null
    /**
     * Assigned in onCreate; calling makePurchase before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: a_2
    var isPurchaseStarted = false
    var isSplashHidden = false
    lateinit var firebaseMessaging: FirebaseMessaging
    var playerInnerId = ""
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity starts; it is launched from onCreate when POST_NOTIFICATIONS is not yet granted.
     */
    val permissionLauncher = registerForActivityResult(RequestPermission(11), NotificationPermissionCallback(0))
    /**
     * Lateinit, and every ad callback that reloads reads it, so it must be assigned before any ad
     * event arrives.
     */
    lateinit var rewardedAd: MaxRewardedAd
    /**
     * Counts consecutive load failures and feeds pow directly; onAdLoaded resets it to 0.
     */
    var retryCount = 0.0

    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Picks the API 31 implementation on Android 12 and up, and installs it before
        // super.onCreate and setContentView.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenImpl31(this) else SplashScreenImpl(this)
        splashScreen.install()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(ContentPreDrawListener(this, content))

        val initConfig = AppLovinSdkInitializationConfiguration.builder(
            "YOUR_APPLOVIN_SDK_KEY",
            this
        ).setMediationProvider("max").build()

        // MainCallbacks serves as the SDK initialization listener here and, as a separate
        // instance, as the purchases listener below.
        AppLovinSdk.getInstance(this).initialize(initConfig, MainCallbacks(this))

        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        val detectDarkMode = DarkModeDetector.INSTANCE
        val statusBarStyle = SystemBarStyle(
            0, 0, detectDarkMode
        )
        val navigationBarStyle = SystemBarStyle(
            EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim,
            detectDarkMode
        )

        val decorView = window.decorView
        // Both flags come from the same detector and the same resources, so they are always equal.
        val isStatusBarDark = detectDarkMode.invoke(decorView.resources)
        val isNavigationBarDark = detectDarkMode.invoke(decorView.resources)
        // Takes the newest implementation the device supports; for example, an API 29 device gets
        // EdgeToEdgeApi29.
        val insetsImpl: EdgeToEdgeApi26 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EdgeToEdgeApi30()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdgeApi29()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            EdgeToEdgeApi28()
        } else {
            EdgeToEdgeApi26()
        }
        insetsImpl.setUp(statusBarStyle, navigationBarStyle, window, decorView, isStatusBarDark, isNavigationBarDark)
        insetsImpl.adjustLayoutInDisplayCutoutMode(window)


        val insetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        // Hides the status and navigation bars; a swipe brings them back only for a moment.
        insetsControllerCompat.impl.hideSystemBars()
        insetsControllerCompat.impl.setShowTransientBarsBySwipe()

        println("SDK ${Build.VERSION.SDK_INT}")
        // Cutout mode is "always" on API 30 and up, "short edges" on API 28–29, and left at its
        // default below API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayCutoutModes.setAlways(window.attributes)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutModes.setShortEdges(window.attributes)
        }

        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // Status 0 is ConnectionResult.SUCCESS; the result is only logged and nothing else depends
        // on it.
        if (status == 0) {
            println("google play available")
        } else {
            println("google play not available")
        }


        val task = StartupTask(this, null)
        // StartupTask gets this activity, and the context started with it is built from a
        // CoroutineScope on Dispatchers.IO.
        val context = CoroutineScope(Dispatchers.IO).newCoroutineContext(
            EmptyCoroutineContext
        )
        val coroutine = f1_2(context, true)
        coroutine.start(1, coroutine, task)
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);

        val purchasesListener = MainCallbacks(this)
        val pendingPurchasesParams = d5.e_2(false)
        // If the params' a flag is false, onCreate throws IllegalArgumentException here and the
        // activity fails to start.
        if (!pendingPurchasesParams.a) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client = a_2(pendingPurchasesParams, this, purchasesListener)
        billingClient = client

        // Connect to the Play billing service
        val setupListener = BillingSetupListener()
        // Exactly one of four branches runs. Every branch except a successful bind reports to
        // BillingSetupListener.onBillingSetupFinished right away; after a successful bind, the
        // result is left to the n_2 object built with setupListener.
        if (client.a()) {
            q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.h(o_2.b(6))
            BillingSetupListener.onBillingSetupFinished(n2.q_2.f)
        } else if (client.a == 1) {
            q_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = n2.q_2.c
            client.g(o_2.a(37, 6, result))
            BillingSetupListener.onBillingSetupFinished(result)
        } else if (client.a == 3) {
            q_2.e(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val result = n2.q_2.g
            client.g(o_2.a(38, 6, result))
            BillingSetupListener.onBillingSetupFinished(result)
        } else {
            // Set before binding, so a second setup attempt during the bind takes the "already
            // connecting" branch.
            client.a = 1
            q_2.d("BillingClient", "Starting in-app billing setup.")
            client.h = n_2(client, setupListener)
            // The intent is pinned to the Play Store package, and only the first resolved service
            // is tried.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            // Error codes: 41 means no service resolved, 1 means the entry has no serviceInfo, 40
            // means a wrong package or null name, and 39 means bindService returned false.
            var errorCode: Int? = null
            if (services != null && services.isNotEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = componentName
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(bindIntent, client.h, Context.BIND_AUTO_CREATE)) {
                            q_2.d("BillingClient", "Service was bonded successfully.")
                        } else {
                            q_2.e("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        }
                    } else {
                        q_2.e("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                } else {
                    errorCode = 1
                }
            } else {
                errorCode = 41
            }
            if (errorCode != null) {
                // Any failure sets client.a back to 0, so a later setup call goes down the setup
                // path again.
                client.a = 0
                q_2.d("BillingClient", "Billing service unavailable on device.")
                val result = n2.q_2.b
                client.g(o_2.a(errorCode, 6, result))
                BillingSetupListener.onBillingSetupFinished(result)
            }
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                println("FCM SDK (and your app) can post notifications.")
            } else {
                println("Directly ask for the permission")
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Fetches the messaging instance for the default FirebaseApp while holding the
        // FirebaseMessaging class lock.
        firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance())
        }


        webView = findViewById(R.id.webview)


        // Added before the page loads so the page's scripts see it as window.Android; a WebView
        // only exposes an interface after the next page load.
        webView!!.addJavascriptInterface(JsBridge(this), "Android")


        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.useWideViewPort = true
        webView!!.settings.loadWithOverviewMode = true
        // File and content URLs may be opened, and file pages may read other file URLs, but
        // universal cross-origin access from file URLs stays off.
        webView!!.settings.allowFileAccess = true
        webView!!.settings.allowContentAccess = true
        webView!!.settings.allowFileAccessFromFileURLs = true
        webView!!.settings.allowUniversalAccessFromFileURLs = false


        webView!!.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView!!.settings.setSupportZoom(false)
        webView!!.settings.setSupportMultipleWindows(false)
        // Loads never come from the HTTP cache.
        webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Lets page media play without a tap.
        webView!!.settings.mediaPlaybackRequiresUserGesture = false
        webView!!.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView!!.webViewClient = AppWebViewClient(this, 3)


        // Reads the whole page into memory. The base URL makes relative paths in the page resolve
        // into assets, and a missing file makes onCreate throw IOException.
        val html = application.assets.open("index.html").bufferedReader().use { it.readText() }
        webView!!.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            null
        )
    }


    /**
     * JavaScript interface calls arrive off the main thread, so the reply is posted to the UI
     * thread, where PageResponder (kind 7) handles it with the request id, data and error.
     */
    fun dispatchToUi(reqId: String?, data: Any?, error: String?) {
        runOnUiThread(PageResponder(this, reqId, data, error, 7))
    }

    // Queries the one product and hands it to ResultHandler kind 4, which launches the purchase.
    fun makePurchase(productId: String) {
        // The query holds exactly one product: productId with type "inapp".
        val product = h60(0)
        product.b = productId
        product.c = "inapp"
        val queryBuilder = ProductQueryBuilder(null)
        queryBuilder.setProductList(arrayListOf<Any?>(product.b()))
        billingClient.queryProductDetails(ProductDetailsQuery(queryBuilder), ResultHandler(this, productId, 4))
    }


    override fun onAdLoaded(maxAd: MaxAd) {
        System.out.print("ADS onAdLoaded");

        // Resetting here makes the next failure start again at a 2-second delay.
        retryCount = 0.0;

        // ?.() calls the hook only if the page has defined it, so an early load does not cause a
        // script error.
        webView?.loadUrl("javascript:window.onAdReadyStatusChanged?.(true)");

    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        System.out.print("ADS onAdDisplayed");

        // The shown ad is used up, so the page treats rewards as unavailable until the next
        // onAdLoaded.
        webView?.loadUrl("javascript:window.onAdReadyStatusChanged?.(false)");
    }

    override fun onAdClicked(maxAd: MaxAd) {
        System.out.print("ADS onAdClicked");

    }

    override fun onAdHidden(maxAd: MaxAd) {
        System.out.print("ADS onAdHidden");


        // Starts loading the next ad as soon as this one closes, so one is ready for the next
        // request.
        rewardedAd.loadAd();
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        System.out.print("ADS onAdLoadFailed");

        // The delay is 2^min(6, retryCount) seconds. After the 1st failure it is 2 s, after the
        // 3rd 8 s, and from the 6th failure on it stays at 64 s until a load succeeds.
        retryCount++;
        webView?.loadUrl("javascript:window.onAdReadyStatusChanged?.(false)");
        // Exponential backoff, capped at 2^6 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(min(6.0, retryCount)).toLong()
        )

        // Handler() with no argument posts the retry to the Looper of the thread running this
        // callback.
        Handler().postDelayed({
            rewardedAd.loadAd()
        }, delayMillis)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        System.out.print("ADS onAdDisplayFailed");

        webView?.loadUrl("javascript:window.onAdReadyStatusChanged?.(false)");

        // Reloads at once, with no backoff and no change to retryCount.
        rewardedAd.loadAd();
    }

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        System.out.print("ADS onUserRewarded");
        // Only tells the page that the reward was earned; reloading the next ad is left to
        // onAdHidden.
        webView?.loadUrl("javascript:window.onAdShownSuccess?.()");

    }


}
