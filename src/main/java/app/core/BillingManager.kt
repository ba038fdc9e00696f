package app.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.AdsResultCallback
import com.google.sdk_bmik.BillingConnectionListener
import com.google.sdk_bmik.BillingErrorCoroutine
import com.google.sdk_bmik.BillingFailCoroutine
import com.google.sdk_bmik.LaunchBillingFlowCoroutine
import com.google.sdk_bmik.PreferenceBase
import com.google.sdk_bmik.PurchaseResultHandler
import com.google.sdk_bmik.PurchaseStore
import com.google.sdk_bmik.PurchaseVerifier
import com.google.sdk_bmik.ResultForwarder
import com.google.sdk_bmik.StringListCallback
import com.google.sdk_bmik.TrackedCallback
import com.google.sdk_bmik.syncIapPackages
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.billing.dto.SdkProductDetails
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The billing core of the ads SDK: connects to Play Billing, keeps the purchases of in-app
 * products and of subscriptions in two [PurchaseStore]s, buys a product for a [BillingListener]
 * and tells the event [listener] (purchased, restored, error, initialised). A purchase that Play
 * reports is taken only when its signature verifies against [licenseKey].
 */
class BillingManager(context: Context, private val licenseKey: String?) :
    PreferenceBase(context.applicationContext ?: context), PurchasesUpdatedListener {

    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    var billingClient: BillingClient? = null

    /** Told of every billing event; it passes the events on to [listeners]. */
    @JvmField
    var listener: BillingListener? = null

    @JvmField
    val listeners = ArrayList<BillingListener>()

    /** The listener of each purchase under way, by product id. */
    @JvmField
    val billingListeners = HashMap<String, BillingListener>()

    @JvmField
    val purchaseCache = PurchaseStore(this.context, ".products.cache")

    @JvmField
    val subscriptionStore = PurchaseStore(this.context, ".subscriptions.cache")

    @JvmField
    var isInitialized = false

    @JvmField
    var retryDelayMillis = 2000L

    @JvmField
    var isLoading = false

    init {
        listener = com.google.sdk_bmik.BillingListener(this)
        billingClient = BillingClient.newBuilder(this.context).setListener(this)
            .enablePendingPurchases().build()
        billingClient?.startConnection(BillingConnectionListener(this))
    }

    fun isConnected(): Boolean = billingClient?.isReady == true

    /** Connects again after retryDelayMillis, doubling the wait each time up to 15 minutes. */
    fun reconnect() {
        val delay = retryDelayMillis
        retryDelayMillis = minOf(retryDelayMillis * 2, 15 * 60 * 1000L)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isConnected()) billingClient?.startConnection(BillingConnectionListener(this))
        }, delay)
    }

    fun handleError(code: Int, error: Throwable?) {
        scope.launch { BillingErrorCoroutine(this@BillingManager, code, error, null).invokeSuspend(Unit) }
    }

    fun logError(code: Int, error: Throwable?) {
        AdsLogger.logError("BillingManager:error,code=$code,error=${error?.message}")
        handleError(code, error)
    }

    fun notifyError(code: Int, error: Throwable?) = handleError(code, error)

    fun notifySuccess(callback: AdsResultCallback?) {
        callback?.onCompleted()
    }

    fun notifyFailure(code: Int, callback: AdsResultCallback?) {
        callback?.onCompletedWithCode(code)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /** Works out again, from the stored purchases, which packages the user owns (premium state). */
    fun refreshState() {
        scope.launch { syncIapPackages(this@BillingManager, false) }
    }

    /** Reads the owned in-app products, then the subscriptions, from Play into the two stores. */
    fun restoreProducts(callback: AdsResultCallback?) {
        queryPurchases(BillingClient.ProductType.INAPP, purchaseCache, object : AdsResultCallback {
            override fun onCompleted() {
                queryPurchases(BillingClient.ProductType.SUBS, subscriptionStore, ResultRelay(this@BillingManager, callback))
            }

            override fun onCompletedWithCode(i: Int) = notifyFailure(i, callback)
        })
    }

    /** Reads the owned purchases of one product type ("inapp" or "subs") from Play into store. */
    fun queryPurchases(productType: String, store: PurchaseStore, callback: AdsResultCallback?) {
        val client = billingClient ?: return notifyFailure(101, callback)
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            PurchasesQueryListener(store, this, callback)
        )
    }

    /** After a purchase went through, the stored purchases are read again, then callback is told. */
    fun handleBillingSuccess(productId: String, callback: AdsResultCallback) {
        AdsLogger.logDebug("BillingManager:handleBillingSuccess,productId=$productId")
        restoreProducts(callback)
    }

    /**
     * The packages owned locally beyond the configured ids: purchases in the stores whose product
     * id is not among the given subscription and in-app ids (those the loader already counted).
     */
    fun fetchPackages(subscriptionIds: List<String>, inAppIds: List<String>): List<SdkIapPackageDto> {
        subscriptionStore.clearIfVersionChanged()
        purchaseCache.clearIfVersionChanged()
        return subscriptionStore.purchases.keys.filter { it !in subscriptionIds }
            .map { SdkIapPackageDto(it, "subscription") } +
            purchaseCache.purchases.keys.filter { it !in inAppIds }.map { SdkIapPackageDto(it, "inapp") }
    }

    /**
     * Gives the product's details from Play, or the error text, to callback (through a
     * [ResultForwarder]: the details reach callback on [scope], while billing is still set up).
     */
    fun queryProductDetails(productId: String, productType: String, callback: StringListCallback) {
        val client = billingClient ?: return callback.onStringResult("billing is not connected")
        val forwarder = ResultForwarder(callback, this)
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
            .setProductType(productType).build()
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        ) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                forwarder.onStringResult(result.debugMessage)
            } else {
                forwarder.onListResult(details.map { SdkProductDetails(it.productId, 0L, 0.0, null, null) })
            }
        }
    }

    /** A product query's error text goes to callback. */
    fun handleStringResult(value: String, callback: StringListCallback?) {
        AdsLogger.logDebug("BillingManager:product query failed,$value")
        callback?.onStringResult(value)
    }

    /**
     * Buys productId: listener hears onBillingSuccess when Play reports the verified purchase,
     * onBillingFail when the product cannot be bought, onProductIsBilling when it is already being
     * bought.
     */
    fun purchase(activity: Activity, productId: String, listener: BillingListener?) {
        if (billingListeners.containsKey(productId)) {
            listener?.onProductIsBilling(productId)
            return
        }
        if (listener != null) billingListeners[productId] = listener
        val client = billingClient ?: return failPurchase(productId)
        val type = if (AdsCache.subscriptionIds.contains(productId)) BillingClient.ProductType.SUBS
        else BillingClient.ProductType.INAPP
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
            .setProductType(type).build()
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        ) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                failPurchase(productId)
            } else {
                scope.launch {
                    LaunchBillingFlowCoroutine(details, this@BillingManager, activity, listener, null)
                        .invokeSuspend(Unit)
                }
            }
        }
    }

    private fun failPurchase(productId: String) {
        scope.launch { BillingFailCoroutine(this@BillingManager, productId, null).invokeSuspend(Unit) }
    }

    /** Play says the product is owned already: it counts only once the restored purchases hold it. */
    fun handleAlreadyOwned(listener: BillingListener?, productId: String) {
        restoreProducts(TrackedCallback(this, productId, listener))
    }

    /** After the restore, whether it went through or not: bought if a store holds productId, else failed (7). */
    fun handleOwnedPurchase(listener: BillingListener?, productId: String) {
        billingListeners.remove(productId)
        if (getPurchaseInfo(productId, purchaseCache) != null
            || getPurchaseInfo(productId, subscriptionStore) != null
        ) listener?.onBillingSuccess(productId)
        else listener?.onBillingFail(productId, 7)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            for (productId in billingListeners.keys.toList()) failPurchase(productId)
            return
        }
        for (purchase in purchases) {
            val productId = runCatching { JSONObject(purchase.originalJson).getString("productId") }
                .getOrNull() ?: continue
            if (!PurchaseVerifier.INSTANCE.verifyPurchase(
                    productId, licenseKey, purchase.originalJson, purchase.signature
                )
            ) {
                logError(102, null)
                failPurchase(productId)
                continue
            }
            // CallbackAdapter2's acknowledgement answer (its kind is not read there): OK stores the
            // purchase, anything else reports error 115.
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                CallbackAdapter2(0, this, purchase)
            )
        }
    }

    /** The verified purchase is acknowledged: it is stored and its listeners are told. */
    fun onPurchaseAcknowledged(purchase: Purchase) {
        val productId = JSONObject(purchase.originalJson).getString("productId")
        val store = if (AdsCache.subscriptionIds.contains(productId)) subscriptionStore else purchaseCache
        store.addPurchase(productId, purchase.originalJson, purchase.signature)
        PurchaseResultHandler(this, productId, PurchaseInfo(purchase.originalJson, purchase.signature))
            .onCompleted()
    }

    /** Both stores are read again: the premium state follows them, then callback is told. */
    private class ResultRelay(private val manager: BillingManager, private val callback: AdsResultCallback?) :
        AdsResultCallback {
        override fun onCompleted() {
            manager.refreshState()
            callback?.onCompleted()
        }

        override fun onCompletedWithCode(i: Int) {
            callback?.onCompletedWithCode(i)
        }
    }

    companion object Companion {
        @JvmField
        val COMPANION = Companion

        /** Play's response codes stay as they are; its negative (connection) codes become 110. */
        @JvmStatic
        fun mapResponseCode(code: Int): Int = if (code < 0) 110 else code

        /** The token in parts of at most 100 characters (the longest analytics value). */
        @JvmStatic
        fun splitTokens(token: String): List<String> = token.chunked(100)

        /** The stored purchase of productId, or null. */
        @JvmStatic
        fun getPurchaseInfo(productId: String, store: PurchaseStore?): PurchaseInfo? {
            if (store == null) return null
            store.clearIfVersionChanged()
            return store.purchases[productId]
        }
    }
}
