package app.core

import android.os.Looper
import com.google.sdk_bmik.SdkTestSupport
import com.meltato.android.sdk.utils.UtilsAds
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The premium dialog's buy button starts the remove_ads purchase through the billing core
 * that the app starts. The Play Billing stand-in answers unpaid, so the dialog stays open and the
 * user keeps the ads; once the store holds remove_ads (set here by the test) the button reports it
 * owned and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {
    @Test
    fun buyingRemoveAdsOnTheUnpaidStandInLeavesTheUserWithAds() {
        val billing = AppContextHolder.getInstance().billingManager!!
        SdkTestSupport.idleUntil { billing.isInitialized }
        val activity = SdkTestSupport.startActivity()
        val dialog = AdsCounter()
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val buy = dialog.requireDialog().findViewById<android.view.View>(R.id.acg)
        buy.performClick()
        SdkTestSupport.idleUntil { !billing.billingListeners.containsKey("remove_ads") }
        assertTrue(dialog.isAdded)
        assertFalse(billing.purchaseCache.purchases.containsKey("remove_ads"))
        assertTrue(UtilsAds.isNotPremiumUser())

        billing.purchaseCache.addPurchase("remove_ads", "{\"productId\":\"remove_ads\"}", "sig")
        buy.performClick()
        SdkTestSupport.idleUntil { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }
}
