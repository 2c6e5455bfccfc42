/*
 * Turns finished asynchronous results into replies for MainActivity, keyed by reqId and branched
 * on kind, which is fixed when the handler is built. As a task listener it reduces an FCM token, a
 * saved-game snapshot or a sign-in result to one dispatchToUi call each. As the product-details
 * callback it either serializes the products into a JSON array for the UI, or takes the first
 * product, builds and checks purchase parameters, packs them into a Bundle and runs the request on
 * activity.billingClient. It waits up to 5000 ms before starting ProxyBillingActivity with the
 * returned BUY_INTENT, and reports the purchase outcome only through activity.isPurchaseStarted.
 */
package app.billing

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.ads.ed1
import com.google.android.gms.internal.ads.oh0
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.play_billing.j_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.brilalor.mergicpets.MainActivity
import com.google.android.gms.games.internal.GamesLog
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import n2.h_2
import n2.i_2
import n2.l_2
import n2.m_2
import n2.o_2
import n2.q_2
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.DataOrConflict
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotContentsEntity
import com.google.android.gms.games.snapshot.SnapshotEntity
import n7.p_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers [MainActivity] requests through [MainActivity.dispatchToUi].
 * For task results, [kind] 0 is the FCM token, 1 a snapshot load, 2 a sign-in check and any
 * other value a sign-in; for product details, 4 launches the purchase flow and any other value
 * lists the products.
 */
class ResultHandler(
    val activity: MainActivity,
    val reqId: String,
    val kind: Int,
) : OnCompleteListener<Any>, i_2 {
    /**
     * Every branch answers reqId with one dispatchToUi call.
     */
    override fun onComplete(task: Task<Any>) {
        // On success each branch reads task.getResult() with an unchecked cast to the type its
        // kind expects, so a task carrying another type fails with ClassCastException instead of
        // producing a reply. Since 4 is not matched here, a handler built with kind 4 is answered
        // by the sign-in branch if it is used as a task listener.
        when (kind) {
            0 -> {
                // Both are vals assigned once on each path, so at most one of data and error is
                // non-null; both are null only when a successful task returns a null token.
                val data: String?
                val error: String?
                if (!task.isSuccessful) {
                    // The failure goes to standard output, and the exception's text is folded into
                    // the error, for example "error while getFCMToken " followed by the
                    // exception's toString() (or "null" when there is none); data stays null.
                    println("Fetching FCM registration token failed")
                    println(task.exception)
                    error = "error while getFCMToken ${task.exception}"
                    data = null
                } else {
                    // The result is the FCM registration token.
                    val token: String? = task.getResult() as String?
                    println("FMC token: $token")
                    // A successful task whose result is null ends up as a reply that carries
                    // neither a token nor an error.
                    data = token
                    error = null
                }
                activity.dispatchToUi(reqId, data, error)
            }

            1 -> {
                // Only a successful, uncancelled result whose conflict is null is read. Any other outcome
                // is answered with an empty string and an error, unlike an empty snapshot.
                if (task.isSuccessful && !task.isCanceled && (task.getResult() as DataOrConflict).conflict == null) {
                    // The result is fetched again after the condition; the same cast already ran
                    // in the condition, so any ClassCastException happens there first.
                    val result = task.getResult() as DataOrConflict
                    if (result.conflict != null) {
                        throw IllegalStateException("getData called when there is a conflict.")
                    }
                    // A null snapshot is answered with an empty string and no error.
                    val snapshot = result.data as Snapshot?
                    if (snapshot == null) {
                        activity.dispatchToUi(reqId, "", null)
                    } else {
                        // The cast requires the snapshot to be a SnapshotEntity; the read inside
                        // the lock works on the contents object it returns.
                        val contents = (snapshot as SnapshotEntity).getSnapshotContents()
                        var text = ""
                        s0_2.checkState(contents.contents != null, "Must provide a previously opened Snapshot")
                        // Holding SnapshotContentsEntity.lock keeps the read and both
                        // repositionings of the shared descriptor together, apart from any other
                        // code that synchronizes on the same object.
                        synchronized(SnapshotContentsEntity.lock) {
                            val pfd = contents.contents.parcelFileDescriptor
                            val fileDescriptor = pfd.fileDescriptor
                            // inputStream is kept apart from bufferedStream because its channel is
                            // needed to move the file position; the buffered stream serves only
                            // the copy.
                            val inputStream = SentryFileInputStream.Factory.create(FileInputStream(fileDescriptor), fileDescriptor)
                            val bufferedStream = BufferedInputStream(inputStream)
                            try {
                                // Read the whole file from its start.
                                inputStream.channel.position(0)
                                val outputStream = ByteArrayOutputStream()
                                // ed1.copyStream fills outputStream from the buffered stream, and
                                // the collected bytes are decoded as UTF-8. Malformed sequences
                                // turn into replacement characters rather than an error, so only
                                // an IOException leads to the failure reply.
                                ed1.copyStream(bufferedStream, outputStream, false)
                                text = String(outputStream.toByteArray(), Charsets.UTF_8)
                                // Resetting the position to 0 afterwards leaves the shared
                                // descriptor at its start, so a later read of the same contents
                                // does not begin at the end and find nothing.
                                inputStream.channel.position(0)
                            } catch (e: IOException) {
                                GamesLog.e(
                                    "SnapshotContentsEntity",
                                    "Failed to read snapshot data",
                                    e
                                )
                                // The return leaves onComplete from inside the synchronized block.
                                // That releases the lock and skips the success reply below, so the
                                // request still gets exactly one answer.
                                activity.dispatchToUi(reqId, "", "failed to getUUIDFromPGS()")
                                return
                            }
                        }
                        // An empty file yields "" with no error, the same reply as a null
                        // snapshot.
                        activity.dispatchToUi(reqId, text, null)
                    }
                } else {
                    // A failed, cancelled or conflicting load gets the same error text as a read
                    // failure, so the UI cannot tell these cases apart.
                    activity.dispatchToUi(reqId, "", "failed to getUUIDFromPGS()")
                }
            }

            2 -> {
                // The reply is always a Boolean with no error. It is true only for a successful
                // task whose result is authenticated, and false both for a failed task and for an
                // unauthenticated result.
                var data: Any = false
                if (task.isSuccessful) {
                    val result = task.getResult() as AuthenticationResult
                    if (result.authenticated) {
                        data = true
                    } else data = false
                } else {
                    data = false
                }
                activity.dispatchToUi(reqId, data, null)
            }

            else -> {
                // This uses the same test as kind 2 in one condition, but any false outcome also
                // carries an error string. Because && stops early, a failed task never reaches the
                // getResult() cast.
                var data: Any = false
                var error: String? = null
                if (task.isSuccessful && (task.getResult() as AuthenticationResult).authenticated) {
                    data = true
                } else {
                    data = false
                    error = "failed to signInToPGS()"
                }
                activity.dispatchToUi(reqId, data, error)
            }
        }
    }

    /**
     * The product-details callback branches on the same kind as onComplete: 4 starts a purchase of
     * the first product and any other value replies with the list. billingResult's code is checked
     * only in the list branch; the purchase branch just prints it.
     */
    override fun a(
        billingResult: n2.f_2,
        productDetailsList: ArrayList<*>
    ) {

        when (kind) {
            4 -> {

                val bResult = billingResult.toString()
                val size = productDetailsList.size
                // An empty list ends the purchase branch with no reply, no purchase call and no
                // change to isPurchaseStarted. Only element 0 is bought; any further products are
                // ignored.
                if (size != 0) {
                    println("queryProductDetailsAsync $bResult $size $productDetailsList")
                    val productDetails = productDetailsList[0] as h_2

                    // Build the purchase parameters for the first product.
                    val paramsBuilder = n2.b_2(0)
                    // v4_2 collects the product in c and, when present, the offer token from
                    // productDetails.a().c in d. a() is called twice, and both calls must return
                    // non-null for the token to be copied.
                    val detailsParamsBuilder = v4_2(null as oh0?)
                    detailsParamsBuilder.c = productDetails
                    if (productDetails.a() != null) {
                        val offerToken = productDetails.a().c
                        if (offerToken != null) detailsParamsBuilder.d = offerToken
                    }
                    // These checks throw instead of replying, so the exception leaves this
                    // callback and no dispatch or purchase follows. A product whose j is non-null
                    // needs an offer token, so such a product with a null a() fails here.
                    if (detailsParamsBuilder.c == null) {
                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    }
                    if ((detailsParamsBuilder.c as h_2).j != null && detailsParamsBuilder.d == null) {
                        throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                    }
                    // A one-element list is built and copied into paramsBuilder.f, so
                    // hasProductDetails below is true on this path.
                    val productDetailsParamsList = p_2.a(n2.c_2(detailsParamsBuilder))
                    paramsBuilder.f = ArrayList<Any?>(productDetailsParamsList)
                    // playerInnerId fills both b and c, and through them builder.b and builder.c.
                    // This makes the purchase count as personalized whenever the id is non-null.
                    paramsBuilder.b = activity.playerInnerId
                    paramsBuilder.c = paramsBuilder.b
                    println("call buyInAppProduct $reqId 5 ${activity.playerInnerId}")
                    val billingClient = activity.billingClient

                    // Validate the purchase parameters.
                    val skuDetails = paramsBuilder.g as ArrayList<*>?
                    val hasSkuDetails = skuDetails != null && !skuDetails.isEmpty()
                    val productParams = paramsBuilder.f as List<*>?
                    val hasProductDetails = productParams != null && !productParams.isEmpty()
                    if (!hasSkuDetails && !hasProductDetails) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    if (hasSkuDetails && hasProductDetails) {
                        throw IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
                    }
                    if (hasSkuDetails) {
                        if ((paramsBuilder.g as ArrayList<*>).contains(null)) {
                            throw IllegalArgumentException("SKU cannot be null.")
                        }
                        if ((paramsBuilder.g as ArrayList<*>).size > 1) {
                            a0.d_2.s((paramsBuilder.g as ArrayList<*>)[0])
                            throw NullPointerException()
                        }
                    } else {
                        // Item 0 is cast before the null check, so a null first item throws
                        // NullPointerException rather than the IllegalArgumentException below.
                        // Every later item must share the first item's a.d unless its own a.d is
                        // "play_pass_subs"; for example a first "subs" and a second
                        // "play_pass_subs" pass.
                        val firstParams = (paramsBuilder.f as List<*>)[0] as n2.c_2
                        for (i in 0 until (paramsBuilder.f as List<*>).size) {
                            val itemParams = (paramsBuilder.f as List<*>)[i] as n2.c_2?
                            if (itemParams == null) {
                                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                            }
                            if (i != 0) {
                                val itemDetails = itemParams.a
                                if (itemDetails.d != firstParams.a.d && itemDetails.d != "play_pass_subs") {
                                    throw IllegalArgumentException("All products should have same ProductType.")
                                }
                            }
                        }
                        // optString returns "" for a missing key, so two products that both lack
                        // packageName compare equal. The comparison is skipped whenever either
                        // side's a.d is "play_pass_subs".
                        val packageName = firstParams.a.b.optString("packageName")
                        for (itemParams in paramsBuilder.f as List<n2.c_2>) {
                            if (firstParams.a.d != "play_pass_subs" && itemParams.a.d != "play_pass_subs"
                                && packageName != itemParams.a.b.optString("packageName")
                            ) {
                                throw IllegalArgumentException("All products must have the same package name.")
                            }
                        }
                    }
                    val builder = n2.e_2(0)
                    if (hasSkuDetails) {
                        a0.d_2.s((paramsBuilder.g as ArrayList<*>)[0])
                        throw NullPointerException()
                    }
                    // builder.d is true only when the first product's JSON carries a non-empty
                    // packageName.
                    builder.d = hasProductDetails &&
                        !((paramsBuilder.f as List<*>)[0] as n2.c_2).a.b.optString("packageName").isEmpty()
                    builder.b = paramsBuilder.b as String?
                    builder.c = paramsBuilder.c as String?
                    val updateParams = paramsBuilder.h as n2.d_2
                    // The isEmpty(null) test is always true, so hasOldPurchase reduces to
                    // updateParams.d being non-empty. Worked case: d "x" with e "y" throws, and d
                    // and e both empty throw unless updateParams.b is true.
                    val hasOldPurchase = !(TextUtils.isEmpty(updateParams.d as String?) && TextUtils.isEmpty(null))
                    val hasExternalTransactionId = !TextUtils.isEmpty(updateParams.e as String?)
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    if (!updateParams.b && !hasOldPurchase && !hasExternalTransactionId) {
                        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                    }
                    // The update values are copied into a b0.c_2. Its d is later sent as
                    // oldSkuPurchaseToken and its f as originalExternalTransactionId.
                    val subscriptionParams = b0.c_2()
                    subscriptionParams.d = updateParams.d as String?
                    subscriptionParams.c = updateParams.c
                    subscriptionParams.f = updateParams.e as String?
                    builder.f = subscriptionParams
                    // A null SKU list becomes an empty list, so skusList below is never null; a
                    // null product list becomes j_2.g.
                    val skuDetailsCopy = paramsBuilder.g as ArrayList<*>?
                    builder.h = if (skuDetailsCopy != null) ArrayList<Any?>(skuDetailsCopy) else ArrayList<Any?>()
                    builder.e = paramsBuilder.d
                    val productParamsCopy = paramsBuilder.f as List<*>?
                    val productParamsList: com.google.android.gms.internal.play_billing.f_2
                    if (productParamsCopy != null) {
                        productParamsList = com.google.android.gms.internal.play_billing.f_2.m(productParamsCopy)
                    } else {
                        productParamsList = j_2.g
                    }
                    builder.g = productParamsList

                    // Start the purchase flow.
                    var result1: n2.f_2? = null
                    // Without billingClient.d and its d, control goes to the final else. That else
                    // passes q_2.n to billingClient.g but, unlike every other failure, does not
                    // call billingClient.d with it.
                    if (billingClient.d != null && billingClient.d.d != null) {
                        // Every early failure follows one pattern: result1 gets a q_2 value, o_2.a
                        // wraps it with a branch-specific first argument and 2, billingClient.g
                        // takes that, and billingClient.d takes result1. No request is made on
                        // these paths.
                        if (!billingClient.a()) {
                            result1 = q_2.g
                            billingClient.g(o_2.a(2, 2, result1))
                            billingClient.d(result1)
                        } else {
                            val skusList = ArrayList<Any?>()
                            skusList.addAll(builder.h as ArrayList<*>)
                            val productList =
                                builder.g as com.google.android.gms.internal.play_billing.f_2
                            val firstSkuIterator = skusList.iterator()
                            a0.d_2.s(if (firstSkuIterator.hasNext()) firstSkuIterator.next() else null)
                            val productDetailsItr = productList.iterator()
                            val productDetails1 =
                                (if (productDetailsItr.hasNext()) productDetailsItr.next() else null) as n2.c_2?
                            val productId = productDetails1!!.a.c
                            val productType = productDetails1.a.d
                            // Only productType "subs" needs billingClient.i; other product types
                            // skip this check.
                            if (productType == "subs"
                                && !billingClient.i
                            ) {
                                com.google.android.gms.internal.play_billing.q_2.e(
                                    "BillingClient",
                                    "Current client doesn't support subscriptions."
                                )
                                result1 = q_2.i
                                billingClient.g(o_2.a(9, 2, result1))
                                billingClient.d(result1)
                            } else {
                                var personalized: Boolean = false

                                val params = builder.f as b0.c_2

                                // Any one of these makes the request personalized. Because
                                // builder.b and builder.c come from playerInnerId, a non-null
                                // player id alone is enough, so billingClient.k must then be true
                                // to go on.
                                if (builder.b != null || builder.c != null || params.f != null || params.d() != 0 || builder.d || builder.e) {
                                    personalized = true
                                }
                                if (personalized && !billingClient.k) {
                                    com.google.android.gms.internal.play_billing.q_2.e(
                                        "BillingClient",
                                        "Current client doesn't support extra params for buy intent."
                                    )
                                    result1 = q_2.d
                                    billingClient.g(o_2.a(18, 2, result1))
                                    billingClient.d(result1)
                                } else if (skusList.size > 1 && !billingClient.o) {
                                    com.google.android.gms.internal.play_billing.q_2.e(
                                        "BillingClient",
                                        "Current client doesn't support multi-item purchases."
                                    )
                                    result1 = q_2.j
                                    billingClient.g(o_2.a(19, 2, result1))
                                    billingClient.d(result1)
                                } else if (!productList.isEmpty() && !billingClient.p) {
                                    com.google.android.gms.internal.play_billing.q_2.e(
                                        "BillingClient",
                                        "Current client doesn't support purchases with ProductDetails."
                                    )
                                    result1 = q_2.l
                                    billingClient.g(o_2.a(20, 2, result1))
                                    billingClient.d(result1)
                                } else {
                                    // flow is read only when the request returns a non-zero code
                                    // together with a null bundle; it then takes the place of the
                                    // 23 used when a bundle came back.
                                    var future: Future<*>? = null
                                    // Code reported when the purchase request fails.
                                    var flow = 0
                                    // With billingClient.k the request gets a full Bundle and runs
                                    // through m_2 with the chosen flow number. Otherwise l_2 gets
                                    // only productId, productType and 2, and none of the Bundle
                                    // keys are sent.
                                    if (billingClient.k) {
                                        val extraDataBundleKey = billingClient.l
                                        val pendingSubscriptions = billingClient.q
                                        val affiliations = billingClient.t
                                        val isOneTimeProductsSupported = affiliations.a
                                        val isSubscriptionsSupported = affiliations.b
                                        val alternativeBilling = billingClient.u
                                        val libraryVersion = billingClient.b
                                        // The library version key is always present. Every other
                                        // key is added only when its source is non-empty, non-zero
                                        // or true, so absent values are left out rather than sent
                                        // as empty.
                                        val paramBundle = Bundle()
                                        paramBundle.putString(
                                            "playBillingLibraryVersion",
                                            libraryVersion
                                        )
                                        // params.d() and the field params.d are different members:
                                        // the method gives the integer sent as prorationMode, and
                                        // the field gives the string sent as oldSkuPurchaseToken.
                                        if (params.d() != 0) {
                                            paramBundle.putInt(
                                                "prorationMode",
                                                params.d()
                                            )
                                        }
                                        if (!TextUtils.isEmpty(builder.a())) {
                                            paramBundle.putString(
                                                "accountId",
                                                builder.a()
                                            )
                                        }
                                        if (!TextUtils.isEmpty(builder.c)) {
                                            paramBundle.putString(
                                                "obfuscatedProfileId",
                                                builder.c
                                            )
                                        }
                                        if (builder.e) {
                                            paramBundle.putBoolean(
                                                "isOfferPersonalizedByDeveloper",
                                                true
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            paramBundle.putStringArrayList(
                                                "skusToReplace",
                                                ArrayList(Arrays.asList<String?>(null))
                                            )
                                        }
                                        if (!TextUtils.isEmpty(params.d as String?)) {
                                            paramBundle.putString(
                                                "oldSkuPurchaseToken",
                                                params.d as String?
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            paramBundle.putString(
                                                "oldSkuPurchaseId",
                                                null
                                            )
                                        }
                                        if (!TextUtils.isEmpty(params.f as String?)) {
                                            paramBundle.putString(
                                                "originalExternalTransactionId",
                                                params.f as String?
                                            )
                                        }
                                        val paramString = null
                                        if (!TextUtils.isEmpty(paramString)) {
                                            paramBundle.putString(
                                                "paymentsPurchaseParams",
                                                paramString
                                            )
                                        }
                                        // Pending one-time purchases need both billingClient.l and
                                        // billingClient.t.a; pending subscriptions need
                                        // billingClient.q and billingClient.t.b.
                                        if (extraDataBundleKey && isOneTimeProductsSupported) {
                                            paramBundle.putBoolean(
                                                "enablePendingPurchases",
                                                true
                                            )
                                        }
                                        if (pendingSubscriptions && isSubscriptionsSupported) {
                                            paramBundle.putBoolean(
                                                "enablePendingPurchaseForSubscriptions",
                                                true
                                            )
                                        }
                                        if (alternativeBilling) {
                                            paramBundle.putBoolean(
                                                "enableAlternativeBilling",
                                                true
                                            )
                                        }
                                        if (!skusList.isEmpty()) {
                                            val skuDetailsTokens = ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            ArrayList<String>()
                                            val skuIterator = skusList.iterator()
                                            if (skuIterator.hasNext()) {
                                                a0.d_2.s(skuIterator.next())
                                                throw NullPointerException()
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                paramBundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    skuDetailsTokens
                                                )
                                            }
                                            if (skusList.size > 1) {
                                                val additionalSkus = ArrayList<String>(skusList.size - 1)
                                                val additionalSkuTypes = ArrayList<String>(skusList.size - 1)
                                                if (1 < skusList.size) {
                                                    a0.d_2.s(skusList[1])
                                                    throw NullPointerException()
                                                }
                                                paramBundle.putStringArrayList(
                                                    "additionalSkus",
                                                    additionalSkus
                                                )
                                                paramBundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    additionalSkuTypes
                                                )
                                            }
                                        } else {
                                            // On this product path, n products give n entries in
                                            // offerIdTokens and n - 1 in additionalSkus and
                                            // additionalSkuTypes, taken from items 1 onward. With
                                            // the single product built above, the capacity is 0,
                                            // there is one offer token and the additional lists
                                            // stay empty, so neither additional key is added.
                                            val additionalSkus = ArrayList<String>(productList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                                            val skuDetailsTokens = ArrayList<String>()
                                            val offerIdTokens = ArrayList<String>()
                                            val serializedDocIds = ArrayList<String>()
                                            for (i in 0 until productList.size) {
                                                val itemParams = productList[i] as n2.c_2
                                                val product1 = itemParams.a
                                                // The token and serialized doc id lists skip empty
                                                // values, so they can be shorter than the product
                                                // count; their keys are left out when nothing was
                                                // added.
                                                if (!product1.h.isEmpty()) {
                                                    skuDetailsTokens.add(product1.h)
                                                }
                                                offerIdTokens.add(itemParams.b)
                                                if (!TextUtils.isEmpty(product1.i)) {
                                                    serializedDocIds.add(product1.i)
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add((productList[i] as n2.c_2).a.c)
                                                    additionalSkuTypes.add((productList[i] as n2.c_2).a.d)
                                                }
                                            }
                                            paramBundle.putStringArrayList(
                                                "SKU_OFFER_ID_TOKEN_LIST",
                                                offerIdTokens
                                            )
                                            if (!skuDetailsTokens.isEmpty()) {
                                                paramBundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    skuDetailsTokens
                                                )
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                paramBundle.putStringArrayList(
                                                    "SKU_SERIALIZED_DOCID_LIST",
                                                    serializedDocIds
                                                )
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                paramBundle.putStringArrayList(
                                                    "additionalSkus",
                                                    additionalSkus
                                                )
                                                paramBundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    additionalSkuTypes
                                                )
                                            }
                                        }
                                        // The product path always adds SKU_OFFER_ID_TOKEN_LIST, so
                                        // it can go on only when billingClient.m is true.
                                        if (paramBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            result1 = q_2.k
                                            billingClient.g(o_2.a(21, 2, result1))
                                            billingClient.d(result1)
                                        } else {
                                            var isSubscriptions = false
                                            // isSubscriptions records only that the first
                                            // product's packageName is non-empty; it is read
                                            // solely when choosing 15 below.
                                            if (!TextUtils.isEmpty(productDetails1.a.b.optString("packageName"))) {
                                                paramBundle.putString(
                                                    "skuPackageName",
                                                    productDetails1.a.b.optString("packageName")
                                                )
                                                isSubscriptions = true
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                paramBundle.putString(
                                                    "accountName",
                                                    null
                                                )
                                            }

                                            // The proxy package comes from the activity's
                                            // launch-intent extra PROXY_PACKAGE. Its versionName
                                            // is looked up through billingClient.e.packageManager,
                                            // and a missing package is reported as the text
                                            // "package not found".
                                            val launchIntent = activity.intent
                                            if (launchIntent != null) {
                                                val proxyPackage =
                                                    launchIntent.getStringExtra("PROXY_PACKAGE")
                                                if (!TextUtils.isEmpty(proxyPackage)) {
                                                    paramBundle.putString(
                                                        "proxyPackage",
                                                        proxyPackage
                                                    )
                                                    try {
                                                        paramBundle.putString(
                                                            "proxyPackageVersion",
                                                            billingClient.e.packageManager.getPackageInfo(
                                                                proxyPackage!!, 0
                                                            ).versionName
                                                        )
                                                    } catch (e: PackageManager.NameNotFoundException) {
                                                        paramBundle.putString(
                                                            "proxyPackageVersion",
                                                            "package not found"
                                                        )
                                                    }
                                                }
                                            } else {
                                                com.google.android.gms.internal.play_billing.q_2.e(
                                                    "BillingClient",
                                                    "Activity's intent is null."
                                                )
                                            }
                                            // The first matching test wins: billingClient.p with
                                            // products gives 17, else billingClient.n with
                                            // isSubscriptions gives 15, else billingClient.l gives
                                            // 9, else 6. With p true and the one product from
                                            // above, 17 is picked whatever n and l are.
                                            val personalizationFlow: Int
                                            if (billingClient.p && !productList.isEmpty()) {
                                                personalizationFlow = 17
                                            } else if (billingClient.n && isSubscriptions) {
                                                personalizationFlow = 15
                                            } else if (billingClient.l) {
                                                personalizationFlow = 9
                                            } else {
                                                personalizationFlow = 6
                                            }

                                            // billingClient.f is given the m_2 callable, 5000L,
                                            // null and billingClient.c; a null future is handled
                                            // below with its own failure result.
                                            future = billingClient.f(
                                                m_2(billingClient, personalizationFlow, productId, productType, builder, paramBundle),
                                                5000L,
                                                null,
                                                billingClient.c,
                                            )
                                            flow = 78
                                        }
                                    } else {
                                        future = billingClient.f(
                                            l_2(
                                                billingClient,
                                                productId,
                                                productType,
                                                2
                                            ),
                                            5000L,
                                            null,
                                            billingClient.c,
                                        )
                                        flow = 80
                                    }
                                    // A non-null result1 means an earlier check failed and nothing
                                    // was requested. Otherwise future.get blocks this callback's
                                    // thread for at most 5000 ms.
                                    if (result1 == null) {
                                        try {
                                            if (future != null) {
                                                val bundle =
                                                    future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                                val r = com.google.android.gms.internal.play_billing.q_2.a(
                                                    bundle,
                                                    "BillingClient"
                                                )
                                                val debugMessage = com.google.android.gms.internal.play_billing.q_2.c(
                                                    bundle,
                                                    "BillingClient"
                                                )
                                                // A non-zero code from the bundle becomes a failure
                                                // result built from that code and the bundle's debug
                                                // message. The o_2.a argument is 23 when a bundle
                                                // came back and flow otherwise.
                                                if (r != 0) {
                                                    com.google.android.gms.internal.play_billing.q_2.e(
                                                        "BillingClient",
                                                        "Unable to buy item, Error response code: $r"
                                                    )
                                                    result1 = q_2.a(r, debugMessage)
                                                    billingClient.g(
                                                        o_2.a(
                                                            if (bundle != null) 23 else flow,
                                                            2,
                                                            result1
                                                        )
                                                    )
                                                    billingClient.d(result1)
                                                } else {
                                                    // Code 0 forwards the bundle's BUY_INTENT
                                                    // PendingIntent to ProxyBillingActivity and sets
                                                    // result1 to q_2.f without calling billingClient.g
                                                    // or billingClient.d. Whether isPurchaseStarted is
                                                    // then set depends on q_2.f.b being 0.
                                                    val intent = Intent(
                                                        activity,
                                                        ProxyBillingActivity::class.java
                                                    )
                                                    intent.putExtra(
                                                        "BUY_INTENT",
                                                        bundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                                    )
                                                    activity.startActivity(intent)
                                                    result1 = q_2.f
                                                }
                                            } else {
                                                result1 = q_2.g
                                                billingClient.g(o_2.a(25, 2, result1))
                                                billingClient.d(result1)
                                            }
                                        } catch (mainEx: Exception) {
                                            // The catch covers the whole try, so besides timeouts
                                            // it also receives an ExecutionException or
                                            // InterruptedException from future.get and any
                                            // exception from startActivity. Timeout and
                                            // cancellation give q_2.h with 4; everything else
                                            // gives q_2.g with 5.
                                            if (mainEx is TimeoutException || mainEx is CancellationException) {
                                                com.google.android.gms.internal.play_billing.q_2.f(
                                                    "BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect",
                                                    mainEx
                                                )
                                                result1 = q_2.h
                                                billingClient.g(o_2.a(4, 2, result1))
                                                billingClient.d(result1)
                                            } else {
                                                com.google.android.gms.internal.play_billing.q_2.f(
                                                    "BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect",
                                                    mainEx
                                                )
                                                result1 = q_2.g
                                                billingClient.g(o_2.a(5, 2, result1))
                                                billingClient.d(result1)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        result1 = q_2.n
                        billingClient.g(o_2.a(12, 2, result1))
                    }

                    // Every path above assigns result1, so the !! cannot fail. The purchase branch
                    // sends no dispatchToUi reply; its outcome is visible only through the printed
                    // code and isPurchaseStarted, which this class only ever sets to true.
                    if (result1!!.b == 0) {
                        activity.isPurchaseStarted = true
                    }
                    println("billingResult.responseCode " + result1.b)
                }
            }

            else -> {
                // The list reply is sent in every case: an empty array when billingResult.b is
                // non-zero or no products came back, and otherwise one object per product.
                val jsonProductDetailsList = JSONArray()

                if (billingResult.b == 0 && productDetailsList.size != 0) {
                    // The cast is unchecked, so an element of another type fails with
                    // ClassCastException only when the loop reaches it.
                    for (productDetails in productDetailsList as ArrayList<h_2>) {
                        val productJson = JSONObject()
                        productJson.put("id", productDetails.c)
                        productJson.put("name", productDetails.f)
                        // One-time purchase offer details
                        productJson.put(
                            "formattedPrice",
                            productDetails.a()?.a
                        )
                        // JSONObject.put removes the key when the value is null. A product whose
                        // a() is null therefore has neither formattedPrice nor currencyCode in its
                        // object, and a null id, name or description is likewise left out.
                        productJson.put(
                            "currencyCode",
                            productDetails.a()?.b
                        )
                        productJson.put("description", productDetails.g)
                        jsonProductDetailsList.put(productJson)
                    }
                }
                activity.dispatchToUi(reqId, jsonProductDetailsList, null)
            }
        }
    }
}
