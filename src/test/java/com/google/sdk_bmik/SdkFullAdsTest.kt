/*
 * Tests full-screen ads: the splash's first ad chosen by first_ads_type (open ad or interstitial),
 * a MAX start interstitial, the shown interstitial, and two refusals. startWithFullFirstAds builds
 * the splash start with the "full" type, optionally changing the cached configs before
 * initAdsConfig reads them. loadInterstitial builds a started app with an AdMob interstitial
 * loaded for one screen. RecordingFullAdsCallback records each callback as a string, so tests
 * compare the whole sequence.
 */
package com.google.sdk_bmik

import app.core.AdsCache
import app.core.AdsController
import app.core.FullAdsCallback
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.SDKErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Records what a full-screen show reports. */
class RecordingFullAdsCallback : FullAdsCallback() {
    /**
     * Entries are "showed", "dismiss" or "fail:code"; the adsType passed to onAdsShowed is not
     * recorded.
     */
    val events = mutableListOf<String>()
    override fun onAdsShowed(adsType: Int) { events += "showed" }
    override fun onAdsShowFail(errorCode: Int) { events += "fail:$errorCode" }
    override fun onAdsDismiss() { events += "dismiss" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkTestApplication::class)
class SdkFullAdsTest {
    /** The splash loads the first ads (InitFirstAdsTask) and shows the open ad, first_ads_type being "open". */
    @Test
    fun firstAdOnSplashIsTheOpenAd() {
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val controller = AdsController.getInstance()
        controller.initAdsConfig(activity, false)
        controller.initActionFirstAds(activity)
        // firstAdsType is read right after initActionFirstAds, before any idling, so it is set
        // synchronously.
        assertEquals(FirstAdsType.OPEN_AD.value, controller.firstAdsType)
        SdkTestSupport.idleUntil { controller.checkAvailableFirstAds() }
        assertTrue(controller.checkAvailableFirstAds())
        // With the open type the splash leaves the interstitial slot empty.
        assertNull("no interstitial is in play", controller.getInterAdsController(activity)!!.adMobAd)

        val callback = RecordingFullAdsCallback()
        // checkShowFullAds is called on AdsController itself, with the controller passed in.
        AdsController.checkShowFullAds(controller, activity, callback)
        SdkTestSupport.idleUntil { "dismiss" in callback.events }
        assertEquals(listOf("showed", "dismiss"), callback.events)
    }

    /** Rule: with first_ads_type "full" the splash loads and shows the interstitial instead. */
    @Test
    fun firstAdsTypeFullShowsTheInterstitial() {
        val (activity, controller) = startWithFullFirstAds()
        assertEquals(FirstAdsType.FULL_AD.value, controller.firstAdsType)
        SdkTestSupport.idleUntil { controller.checkAvailableFirstAds() }
        // Both arguments null: readiness is asked without naming a screen.
        assertTrue(controller.isInterstitialAdReady(null, null))
        val interstitials = controller.getInterAdsController(activity)!!
        val loaded = interstitials.adMobAd
        assertNotNull(loaded)

        val callback = RecordingFullAdsCallback()
        AdsController.checkShowFullAds(controller, activity, callback)
        SdkTestSupport.idleUntil { "dismiss" in callback.events }
        assertEquals(listOf("showed", "dismiss"), callback.events)
        // assertNotSame compares identity, so it passes once the shown ad is no longer the object
        // held.
        assertNotSame("the interstitial was shown (and another loaded)", loaded, interstitials.adMobAd)
    }

    /** Rule: a MAX start interstitial that loads is reported as loaded, so the splash keeps its full ad. */
    @Test
    fun aLoadedMaxStartInterstitialKeepsTheFullFirstAd() {
        // Runs after the defaults are cached and before initAdsConfig, so the MAX start name is
        // what initAdsConfig reads; loadFullAds()!! relies on those defaults.
        val (activity, controller) = startWithFullFirstAds { repository ->
            runBlocking { repository.saveFullAds(repository.loadFullAds()!!.copy(startAdsName = AdsName.AD_MAX.value)) }
        }
        val interstitials = controller.getInterAdsController(activity)!!
        // The MAX manager's own readiness is awaited, not AdMob's adMobAd.
        SdkTestSupport.idleUntil { interstitials.maxManager.isAdReady() }
        assertTrue(interstitials.maxManager.isAdReady())
        // A loaded MAX ad leaves the first-ad type at "full" instead of switching it.
        assertEquals(FirstAdsType.FULL_AD.value, controller.firstAdsType)
    }

    /** The splash's start with first_ads_type "full", the cached configs first changed by [changeConfigs]. */
    private fun startWithFullFirstAds(changeConfigs: (AdsRepository) -> Unit = {}): Pair<androidx.appcompat.app.AppCompatActivity, AdsController> {
        SdkTestSupport.connectWifi()
        // Written before startActivity so that the start-up reads "full" from preferences.
        PrefsManager.instance!!.putString("FIRST_ADS_TYPE", FirstAdsType.FULL_AD.value)
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val controller = AdsController.getInstance()
        // mRepository was built by the Application's start-up, hence !!.
        changeConfigs(controller.mRepository!!)
        controller.initAdsConfig(activity, false)
        controller.initActionFirstAds(activity)
        return activity to controller
    }

    private fun loadInterstitial(screen: String): Pair<androidx.appcompat.app.AppCompatActivity, AdsController> {
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val controller = AdsController.getInstance()
        SdkTestSupport.initAds(controller, activity)
        controller.loadInterstitialAds(activity, screen)
        // Returns only once AdMob has delivered the interstitial, so callers can show it at once.
        SdkTestSupport.idleUntil { controller.getInterAdsController(activity)!!.adMobAd != null }
        return activity to controller
    }

    /** The app's showFullAdsDefault shows the loaded interstitial of an enabled screen. */
    @Test
    fun interstitialShowsThroughShowFullAdsDefault() {
        val (activity, controller) = loadInterstitial("open_status_video")
        val callback = RecordingFullAdsCallback()
        controller.showFullAdsDefault(activity, "open_status_video", "status", callback)
        SdkTestSupport.idleUntil { "dismiss" in callback.events }
        assertEquals(listOf("showed", "dismiss"), callback.events)
        // The show records its time, which the block-time rule later compares against.
        assertTrue(controller.mLastTimeShowFullAds > 0)
    }

    /** Rule: a second full ad within the block time fails with SHOW_ADS_FAST. */
    @Test
    fun aFullAdWithinTheBlockTimeIsRefused() {
        val (activity, controller) = loadInterstitial("open_status_video")
        // Block time 30 000 ms with the last show 20 000 ms ago: 20 000 < 30 000, so this show
        // must be refused.
        controller.mBlockTimeShowAds = 30_000
        controller.mLastTimeShowFullAds = System.currentTimeMillis() - 20_000
        val callback = RecordingFullAdsCallback()
        controller.showFullAdsDefault(activity, "open_status_video", "status", callback)
        // Checked with no idling: the refusal arrives synchronously.
        assertEquals(listOf("fail:${SDKErrorCode.SHOW_ADS_FAST.code}"), callback.events)
        assertNotNull("the loaded ad is kept", controller.getInterAdsController(activity)!!.adMobAd)
    }

    /** Rule: a user who bought remove_ads gets no full ad (USER_PREMIUM). */
    @Test
    fun aPremiumUserGetsNoFullAd() {
        val (activity, controller) = loadInterstitial("open_status_video")
        // The product is marked as a remove-ads product, and a package list containing it is
        // stored, so the user counts as premium.
        AdsCache.removeAdsProductIds.add("remove_ads")
        PrefsManager.instance!!.putString("sdk_iap_package", "[{\"productId\":\"remove_ads\"}]")
        try {
            val callback = RecordingFullAdsCallback()
            controller.showFullAdsDefault(activity, "open_status_video", "status", callback)
            assertEquals(listOf("fail:${SDKErrorCode.USER_PREMIUM.code}"), callback.events)
        } finally {
            // AdsCache is not reset by resetSdk, so the product id is removed even if the
            // assertion fails.
            AdsCache.removeAdsProductIds.remove("remove_ads")
        }
    }
}
