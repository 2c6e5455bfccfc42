/*
 * Packs one deferred call into a Runnable: the constructor stores three untyped arguments and a
 * kind, and run() casts those arguments to the types the chosen branch needs. Kinds 0 and 6 do
 * their work inline, kinds 1 to 5 pass the arguments to static library methods, kind 7 starts a
 * product-details query, and any other kind sends an approved purchase to the activity's WebView.
 * A wrong argument type for a kind only shows up as a ClassCastException inside run().
 */
package app.tasks

import android.content.Context
import android.content.Intent
import app.billing.JsBridge
import app.billing.ResultHandler
import app.util.ProductQueryBuilder
import com.android.billingclient.api.Purchase
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.internal.ads.h60
import com.google.android.gms.tasks.TaskCompletionSource
import com.brilalor.mergicpets.MainActivity
import emojiconfig.EmojiConfigFactory
import emojiload.LoaderCallback
import org.json.JSONArray
import org.json.JSONObject
import playbilling.ProductDetailsQuery
import java.util.concurrent.ThreadPoolExecutor

// Runs the action selected by kind with the three stored arguments.
class TaskRunner : Runnable {
    /**
     * Read only by run(); values 0 through 7 each have their own branch, and any other value,
     * including negatives, falls to the purchase-notification branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val extra: Any?

    constructor(target: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            0 -> {
                // A wrong argument type throws at these casts, before the try, so the callback is
                // not told.
                target as EmojiLoadTask
                payload as LoaderCallback
                extra as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception inside the try so it reaches the
                    // same failure path as a load error.
                    val config = EmojiConfigFactory.create(target.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.metadataLoader
                    // The executor is set under the loader's lock and before load() is called, so
                    // the load already sees it.
                    synchronized(loader.lock) {
                        loader.executor = extra
                    }
                    config.metadataLoader.load(
                        ExecutorLoadCallback(
                            payload,
                            extra
                        )
                    )
                } catch (th: Throwable) {
                    // On failure the callback is told and the executor is shut down, since no load
                    // will run on it.
                    payload.onFailed(th)
                    extra.shutdown()
                }
            }
            1 -> {
                com.applovin.impl.adview.a_2.m(
                    target as com.applovin.impl.adview.a_2?,
                    payload as String?,
                    extra as String?
                )
            }
            2 -> {
                com.applovin.impl.sdk.network.b_2.e(
                    target as com.applovin.impl.sdk.network.b_2?,

                    payload as com.applovin.impl.sdk.network.d_2?,
                    extra as AppLovinPostbackListener?
                )
            }
            3 -> {
                AFb1rSDK.d(target as AFb1rSDK?, payload as Context?, extra as Intent?)
            }
            4 -> {
                AFd1bSDK.a(target as AFd1bSDK?, payload as Throwable?, extra as String?)
            }
            5 -> {
                AFi1cSDK.c(target as AFi1cSDK?, payload as AFi1lSDK?, extra as Runnable?)
            }
            6 -> {
                target as com.google.firebase.messaging.FirebaseMessagingService
                payload as Intent
                extra as TaskCompletionSource<Any?>
                // The finally completes the TaskCompletionSource with null even when handleIntent
                // throws, so anything waiting on its task is released; the exception still leaves
                // run().
                try {
                    target.handleIntent(payload)
                } finally {
                    extra.setResult(null)
                }
            }
            7 -> {
                queryInAppProductsDetails(
                    target as JsBridge,
                    payload as String,
                    extra as String
                )
            }
            else -> {
                notifyPurchaseApproved(
                    target as MainActivity,
                    payload as JSONObject,
                    extra as Purchase?
                )
            }
        }
    }

    private fun queryInAppProductsDetails(jsBridge: JsBridge, reqId: String, productIdsJson: String) {
        val activity: MainActivity = jsBridge.mainActivity
        val products = ArrayList<Any?>()
        // Each id in the JSON array becomes one entry typed "inapp"; malformed JSON throws
        // JSONException here, and an empty array gives an empty product list.
        val productIdList = JSONArray(productIdsJson)
        for (i in 0 until productIdList.length()) {
            val id = productIdList.getString(i)
            val productBuilder = h60(0)
            productBuilder.b = id
            productBuilder.c = "inapp"
            products.add(productBuilder.b())
        }
        val queryBuilder = ProductQueryBuilder(null)
        queryBuilder.setProductList(products)
        activity.billingClient.queryProductDetails(ProductDetailsQuery(queryBuilder), ResultHandler(activity, reqId, 5))
    }

    private fun notifyPurchaseApproved(activity: MainActivity, result: JSONObject, purchase: Purchase?) {
        val webView = activity.webView
        // Nothing is sent when the activity has no WebView.
        if (webView != null) {
            // quote() turns each value into an escaped JavaScript string literal, so the result
            // reaches the page as a JSON string rather than an object, and no value can break the
            // call syntax.
            val input = JSONObject.quote(result.toString())
            val orderId = JSONObject.quote(purchase!!.a.toString())
            val purchaseToken = JSONObject.quote(purchase.b.toString())
            webView.evaluateJavascript(
                "javascript:onAndroidInAppPurchaseApproved($input, $orderId, $purchaseToken)",
                null
            )
        }
    }
}
