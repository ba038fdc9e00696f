package com.google.sdk_bmik

import app.core.AdsController
import app.core.AppContextHolder
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkTestApplication::class)
class SdkStartUpTest {
    /** The Application's onCreate runs the SDK's start-up once. */
    @Test
    fun applicationStartRunsTheSdkStartUp() {
        val controller = AdsController.getInstance()
        assertTrue(AppContextHolder.getInstance() is SdkTestApplication)
        assertNotNull("initConfig built the repository", controller.mRepository)
        assertNotNull("the preferences are open", PrefsManager.instance?.prefs)
        assertTrue(PrefsManager.instance!!.getBoolean("key_first_init_app", false))
    }

    /**
     * The first activity starts the remote-config fetch (the stand-in brings nothing new)
     * and the cache load, which takes the ad configs of the defaults XML into Room; they are read
     * back from there.
     */
    @Test
    fun adConfigsOfTheDefaultsAreCachedAndReadBack() {
        SdkTestSupport.connectWifi()
        val activity = SdkTestSupport.startActivity()
        val controller = AdsController.getInstance()
        controller.initAdsConfig(activity, false)
        // The defaults are saved section by section; the open-ads and banner sections come last.
        SdkTestSupport.idleUntil {
            runBlocking { controller.mRepository?.getOpenAds() != null && controller.mRepository?.loadBannerAds()?.isNotEmpty() == true }
        }

        val repository = controller.mRepository!!
        runBlocking {
            val full = repository.loadFullAds()!!
            assertEquals("ads_mob", full.startAdsName)
            assertTrue(repository.findFullAdsDetailsByScreen("open_status_video")!!.enableAds)
            assertEquals("banner", repository.loadByKey("message_detail")!!.bannerAdsType)
            assertEquals("ads_mob", repository.findOpenAdsItem(ScreenAds.IN_APP.value)!!.adsName)
            assertEquals(1, repository.loadRewardedAds().size)
        }
        assertEquals(controller.getOtherFullAds().idAds, repository.let { runBlocking { it.loadOtherAdsDto()!!.otherFull!!.idAds } })
    }

    /**
     * The start-up cache load ends the wait for the remote config (the load timer) at once
     * only when the cached ad configs are still valid (cache_config's cacheTime not elapsed).
     */
    @Test
    fun validCachedConfigsEndTheRemoteConfigWait() {
        val activity = SdkTestSupport.startActivity()
        val controller = AdsController.getInstance()
        SdkTestSupport.cacheDefaultConfigs(activity)
        // The start-up's remote config (initRemoteConfig) marked the data as there; the wait
        // starts again as before any remote config came.
        controller.mDataHasCache = false
        var fetched: Boolean? = null
        controller.onDataGetSuccessListener = { fetched = it }
        controller.mLoadDataAdsTimer = RemoteConfigTimer(controller)

        runBlocking { AdsManagerKtx.getConfigFromApp(controller, activity, activity) }
        assertNull("without a cache_config the cache counts as stale: the timer runs on", fetched)

        runBlocking { controller.mRepository!!.saveOtherAdsList(listOf(OpenAdsDefaultDetails("01/01/2026", "ads_mob"))) }
        AdsPreferences.setCacheAdsDto("{\"cacheTime\":3600}")
        AdsPreferences.setCacheAdsTime(System.currentTimeMillis() / 1000)
        runBlocking { AdsManagerKtx.getConfigFromApp(controller, activity, activity) }
        assertEquals(false, fetched)
        assertNull("the timer's result is given once", controller.onDataGetSuccessListener)
    }

    /** A malformed section gives nothing and does not keep the other sections from being cached. */
    @Test
    fun aMalformedSectionIsSkippedAndTheOthersAreCached() {
        val controller = AdsController.getInstance()
        val root = JSONObject()
            .put("full_ads_config", "{\"startId\": [")
            .put("banner_ads_config", "[{\"screenName\":\"home\",\"bannerAdsType\":\"banner\",\"adsDetails\":[],\"isCollapseBanner\":false}]")
        runBlocking {
            AdsConfigLoader(controller, root).load()
            assertNull(controller.mRepository!!.loadFullAds())
            assertEquals("home", controller.mRepository!!.loadByKey("home")!!.screenName)
        }
    }
}
