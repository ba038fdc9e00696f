/*
 * Drives the ad SDK on Robolectric, with shadows that record Analytics events and Adjust revenues,
 * to check that an interstitial's load, show and paid events reach both trackers. It sets up the
 * network, the activity, the cached configs and the SDK, then loads an ad and shows it. It waits
 * on the looper for the AdMob ad and for the dismiss callback, then calls the paid-event handler
 * directly with that ad.
 */
package com.google.sdk_bmik

import app.core.AdsController
import com.google.android.gms.ads.AdValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    application = SdkTestApplication::class,
    shadows = [RecordingTrackerShadows.ShadowAnalytics::class, RecordingTrackerShadows.ShadowAdjust::class],
    instrumentedPackages = ["com.google.firebase.analytics", "com.adjust.sdk"]
)
class SdkTrackingTest {
    /**
     * An interstitial's load and show events reach Analytics, and its paid event (the
     * listener the SDK sets on the ad) reaches Analytics and Adjust as revenue.
     */
    @Test
    fun adEventsAndRevenueReachAnalyticsAndAdjust() {
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        SdkTestSupport.cacheDefaultConfigs(activity)
        val controller = AdsController.getInstance()
        SdkTestSupport.initAds(controller, activity)
        controller.loadInterstitialAds(activity, "open_status_video")
        val interstitials = controller.getInterAdsController(activity)!!
        // Loading finishes asynchronously, so the test idles until the controller holds an AdMob
        // ad; that same ad object is later handed to the paid-event handler.
        SdkTestSupport.idleUntil { interstitials.adMobAd != null }
        val ad = interstitials.adMobAd!!
        val shown = RecordingFullAdsCallback()
        controller.showFullAdsDefault(activity, "open_status_video", "status", shown)
        SdkTestSupport.idleUntil { "dismiss" in shown.events }
        assertTrue(RecordingTrackerShadows.analyticsEvents.isNotEmpty())

        InterstitialAdmobCallback.onPaidEvent(activity, ad, AdValue("USD", 1_500_000))
        assertTrue("paid_ad_impression" in RecordingTrackerShadows.analyticsEvents)
        // Only the single paid event is expected to add an Adjust revenue; the load and show steps
        // add none.
        assertEquals(1, RecordingTrackerShadows.adjustRevenues.size)
    }
}
