/*
 * Handles purchase results and the AppLovin SDK start-up callback for the activity. A successful
 * purchase becomes a JSON object with one product id and its token, which is handed to TaskRunner
 * on the UI thread together with the Purchase. Every outcome clears the activity's
 * isPurchaseStarted flag. When the ad SDK finishes initializing, the rewarded ad is created, given
 * the activity as its listener and loaded; isAdReady and showAd in the bridge later read this
 * object.
 */
package app.billing

import app.tasks.TaskRunner
import com.android.billingclient.api.Purchase
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.brilalor.mergicpets.MainActivity

import n2.f_2

import org.json.JSONArray
import org.json.JSONObject

class MainCallbacks(private val mainActivity: MainActivity) :
    AppLovinSdk.SdkInitializationListener {
    fun onPurchasesUpdated(
        billingResult: f_2,
        purchases: MutableList<Purchase>?
    ) {
        when {
            // A b value of 0 with a purchase list means success, and 1 means the user cancelled.
            // Only the first purchase in the list is read.
            billingResult.b == 0 && purchases != null -> {
                val purchase = purchases[0] as Purchase
                val s = JSONObject()
                val products: ArrayList<String> = ArrayList()
                val json = purchase.c
                // The purchase JSON may carry either a productIds array or a single productId.
                // Both are gathered into products, but only the first is sent; for example,
                // productIds ["a","b"] gives productId "a".
                if (json.has("productIds")) {
                    val productIds: JSONArray? = json.optJSONArray("productIds")
                    if (productIds != null) {
                        for (i in 0 until productIds.length()) {
                            products.add(productIds.optString(i))
                        }
                    }
                } else if (json.has("productId")) {
                    products.add(json.optString("productId"))
                }

                s.put("productId", products[0])
                // Uses the token field if present and falls back to purchaseToken; if neither
                // exists, optString yields an empty string.
                s.put(
                    "purchaseToken",
                    json.optString("token", json.optString("purchaseToken"))
                )
                mainActivity.runOnUiThread(TaskRunner(mainActivity, s, purchase, 8))

                mainActivity.isPurchaseStarted = false
            }

            billingResult.b == 1 -> {
                println("purchase of in-app product is canceled by the user")
                mainActivity.isPurchaseStarted = false
            }

            else -> {
                println("purchase of in-app product got an error with code ${billingResult.b}")
                mainActivity.isPurchaseStarted = false
            }
        }
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        with(mainActivity) {
            print("ADS initialized")
            print("ADS createRewardedAd")
            // This assignment sets the rewardedAd that the bridge's isAdReady and showAd read, and
            // the activity receives the ad events.
            rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", applicationContext)
            rewardedAd.setListener(mainActivity)
            rewardedAd.loadAd()
        }
    }
}
