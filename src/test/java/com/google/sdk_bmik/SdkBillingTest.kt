/*
 * Tests BillingManager against Play Billing's test purchase list, which is set through reflection,
 * and checks purchases, start-up restores, signature checking and expired-order collection. Each
 * test builds a manager with startBilling and waits until it is initialised. Two tests then show
 * how the resulting premium state decides whether a full-screen ad shows. An @After hook empties
 * the purchase list again, so every test starts unpaid. RecordingBillingListener turns callbacks
 * into strings, which are compared as whole lists so that order and count are checked too.
 */
package com.google.sdk_bmik

import android.util.Base64
import app.core.AdsController
import app.core.BillingListener
import app.core.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.meltato.android.sdk.utils.UtilsAds
import java.security.KeyPairGenerator
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Records what a purchase reports. */
class RecordingBillingListener : BillingListener {
    /**
     * Kept in call order, as "success:id" or "fail:id:code"; a failed remove_ads reported with
     * code 101 becomes "fail:remove_ads:101".
     */
    val events = mutableListOf<String>()
    override fun onBillingSuccess(productId: String) { events += "success:$productId" }
    override fun onBillingFail(productId: String, errorCode: Int) { events += "fail:$productId:$errorCode" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkTestApplication::class)
class SdkBillingTest {
    /**
     * One purchase body shared by several tests; its orderId GPA.1 is what the expiry test matches
     * and what the signature test alters.
     */
    private val removeAdsJson =
        "{\"productId\":\"remove_ads\",\"orderId\":\"GPA.1\",\"purchaseTime\":1700000000000,\"purchaseToken\":\"token-1\"}"

    /** Test code alone switches the Play Billing stand-in to paid. */
    private fun standInAnswers(purchases: List<Purchase>) {
        // getDeclaredMethod plus isAccessible lets the call work whatever the method's visibility;
        // invoke(null, ...) works only because the method is static.
        BillingClient::class.java.getDeclaredMethod("setTestPurchases", List::class.java)
            .apply { isAccessible = true }.invoke(null, purchases)
    }

    /**
     * Runs after every test, so a paid list set by one test cannot reach the next test's
     * BillingManager.
     */
    @After
    fun unpaid() = standInAnswers(emptyList())

    private fun startBilling(licenseKey: String? = null): BillingManager {
        // licenseKey stays null unless a test passes one; only the signature test does.
        val manager = BillingManager(RuntimeEnvironment.getApplication(), licenseKey)
        // idleUntil gives up after 30 s, so the assertion below turns a manager that never
        // initialises into a failure here.
        SdkTestSupport.idleUntil { manager.isInitialized }
        assertTrue(manager.isInitialized)
        return manager
    }

    /** Buying remove_ads on the unpaid stand-in ends without a purchase; ads still show. */
    @Test
    fun removeAdsPurchaseEndsUnpaidAndAdsStillShow() {
        // Network, then activity, then cached configs: the same start-up order the other tests use
        // before any ad work.
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val manager = startBilling()
        val listener = RecordingBillingListener()
        manager.purchase(activity, "remove_ads", listener)
        SdkTestSupport.idleUntil { listener.events.isNotEmpty() }
        // Exactly one callback, failing with code 101, and no success afterwards.
        assertEquals(listOf("fail:remove_ads:101"), listener.events)
        assertFalse(manager.purchaseCache.purchases.containsKey("remove_ads"))
        assertTrue(UtilsAds.isNotPremiumUser())

        val controller = AdsController.getInstance()
        // initAds waits until the interstitial controller has its config; only then can
        // loadInterstitialAds find this screen.
        SdkTestSupport.initAds(controller, activity)
        controller.loadInterstitialAds(activity, "open_status_video")
        SdkTestSupport.idleUntil { controller.getInterAdsController(activity)!!.adMobAd != null }
        val callback = RecordingFullAdsCallback()
        controller.showFullAdsDefault(activity, "open_status_video", "status", callback)
        // Waits for "dismiss" only; the list equality then proves "showed" came first and no
        // failure was reported.
        SdkTestSupport.idleUntil { "dismiss" in callback.events }
        assertEquals(listOf("showed", "dismiss"), callback.events)
    }

    /** Paid: the restored remove_ads purchase makes the premium gate hide the full ad. */
    @Test
    fun restoredRemoveAdsPurchaseHidesAds() {
        // Set before startBilling so the restore run during initialisation already sees the
        // purchase.
        standInAnswers(listOf(Purchase(removeAdsJson, "sig")))
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val manager = startBilling()
        // Premium status is set asynchronously after initialisation, so the test waits for it.
        SdkTestSupport.idleUntil { UtilsAds.isPremiumUser() }
        assertTrue(manager.purchaseCache.purchases.containsKey("remove_ads"))
        assertTrue(UtilsAds.isPremiumUser())

        val controller = AdsController.getInstance()
        // No ad is loaded and nothing is idled before the show: the premium check must fail the
        // call at once, synchronously.
        controller.initAdsConfig(activity, false)
        val callback = RecordingFullAdsCallback()
        controller.showFullAdsDefault(activity, "open_status_video", "status", callback)
        assertEquals(listOf("fail:${SDKErrorCode.USER_PREMIUM.code}"), callback.events)
    }

    /** At start-up the subscriptions Play reports are restored and recorded as packages. */
    @Test
    fun startUpRestoresSubscriptions() {
        // The subscription product list is stored as a JSON array before the manager starts, so
        // the restore knows premium_month is a subscription.
        PrefsManager.instance!!.putString("sdk_other_product_id_sub", "[\"premium_month\"]")
        standInAnswers(
            listOf(Purchase("{\"productId\":\"premium_month\",\"orderId\":\"GPA.2\",\"type\":\"subs\"}", "sig"))
        )
        val manager = startBilling()
        SdkTestSupport.idleUntil { AdsPreferences.getIapPackages().isNotEmpty() }
        assertEquals(listOf(SdkIapPackageDto("premium_month", "subscription")), AdsPreferences.getIapPackages())
        // The restored flag's key is preferencesBaseKey plus ".products.restored.v2_6".
        assertTrue(manager.loadBoolean(manager.preferencesBaseKey + ".products.restored.v2_6", false))
        assertFalse("a subscription is not a remove-ads product", UtilsAds.isPremiumUser())
    }

    /** Rule: a purchase Play reports counts only when its signature verifies against the licence key. */
    @Test
    fun purchaseCountsOnlyWithAValidSignature() {
        // A fresh 1024-bit RSA pair per run; its public half becomes the licence key.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val signer = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private) }
        // toByteArray encodes as UTF-8, so exactly these bytes of removeAdsJson are signed.
        signer.update(removeAdsJson.toByteArray())
        val signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The public key is passed in its encoded form as Base64.
        val manager = startBilling(Base64.encodeToString(keys.public.encoded, Base64.DEFAULT))

        val forged = RecordingBillingListener()
        // onPurchasesUpdated is called directly rather than through purchase(), so the listener is
        // registered by hand under the product id.
        manager.billingListeners["remove_ads"] = forged
        // Changing GPA.1 to GPA.9 alters the body, so the signature made over the original no
        // longer matches it.
        manager.onPurchasesUpdated(ok, listOf(Purchase(removeAdsJson.replace("GPA.1", "GPA.9"), signature)))
        SdkTestSupport.idleUntil { forged.events.isNotEmpty() }
        assertEquals(listOf("fail:remove_ads:101"), forged.events)
        assertFalse(manager.purchaseCache.purchases.containsKey("remove_ads"))

        val genuine = RecordingBillingListener()
        manager.billingListeners["remove_ads"] = genuine
        // Same body and signature as were signed, so this one verifies and is cached.
        manager.onPurchasesUpdated(ok, listOf(Purchase(removeAdsJson, signature)))
        SdkTestSupport.idleUntil { genuine.events.isNotEmpty() }
        assertEquals(listOf("success:remove_ads"), genuine.events)
        assertTrue(manager.purchaseCache.purchases.containsKey("remove_ads"))
    }

    /** Rule: an ignored user's order whose end date has passed gives its package as expired. */
    @Test
    fun expiredUserBillingGivesItsPackage() {
        val manager = startBilling()
        // The purchase is put straight into the cache, with orderId GPA.1 taken from
        // removeAdsJson.
        manager.purchaseCache.addPurchase("remove_ads", removeAdsJson, "sig")
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // GPA.1 ends 2020-01-01, which has passed; GPA.2 ends 2999-01-01, which has not. Only the
        // cached GPA.1 order is expected back, as remove_ads of type inapp.
        val details = listOf(UserBillingDetail("GPA.1", "2020-01-01"), UserBillingDetail("GPA.2", "2999-01-01"))
        // invokeSuspend(Unit) runs the collector on this thread and returns its result, so no
        // idling is needed.
        val expired = ExpiredPurchaseCollector(
            details, ArrayList<SdkIapPackageDto>(), format, arrayListOf("remove_ads"), arrayListOf<String>(), manager, null
        ).invokeSuspend(Unit)
        assertEquals(listOf(SdkIapPackageDto("remove_ads", "inapp")), expired)
        // No premium_month subscription was stored, so looking it up gives null.
        assertNull(BillingManager.getPurchaseInfo("premium_month", manager.subscriptionStore))
    }
}
