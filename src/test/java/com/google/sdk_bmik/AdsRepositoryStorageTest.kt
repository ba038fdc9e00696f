/*
 * Round-trips each remote-config section through AdsRepository and the Room database. A section is
 * parsed from JSON by SDKDataHolder.getObject, using the class itself for a single object and a
 * TypeToken holder's type for a list. It is then saved, loaded back and compared. Single objects
 * are compared as Gson trees without idAuto, while the lists of rewarded ads, users and banners
 * are compared with equals. The second test shows that saving a section again replaces what was
 * stored, both for a single object and for a whole list.
 */
package com.google.sdk_bmik

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.meltato.android.sdk.core.AllRemoteConfigType14
import com.meltato.android.sdk.core.AllRemoteConfigType15ListAdsRewarded
import com.meltato.android.sdk.core.AllRemoteConfigType16ListUser
import com.meltato.android.sdk.core.AllRemoteConfigType17
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote-config sections are parsed as the SDK parses them (SDKDataHolder.getObject with the
 * section's class or TypeToken holder), saved through AdsRepository into the app's Room database
 * file and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsRepositoryStorageTest {
    /**
     * Opened in openDatabase and closed in closeDatabase around each test.
     */
    private lateinit var database: CommonAdsDatabase
    /**
     * Wraps the database's DAO; every read and write in these tests goes through it.
     */
    private lateinit var repository: AdsRepository

    @Before
    fun openDatabase() {
        // Builds the app's Room database file in the Robolectric application's context.
        database = CommonAdsDatabase.Companion.createDatabase(RuntimeEnvironment.getApplication())
        repository = AdsRepository(database.adsDao())
    }

    @After
    fun closeDatabase() {
        // Closing after each test releases the database before the next test opens it again.
        database.close()
    }

    /** The rows come back as they went in; idAuto, which the database assigns, is left out. */
    private fun assertSame(expected: Any?, actual: Any?) {
        // Gson turns each value into a tree; for an array every element must be an object, and
        // idAuto is removed only at the top level, so a nested idAuto still counts.
        fun tree(value: Any?): JsonElement = Gson().toJsonTree(value).also { element ->
            val objects = if (element.isJsonArray) element.asJsonArray.map { it.asJsonObject } else listOf(element.asJsonObject)
            objects.forEach { it.remove("idAuto") }
        }
        // Comparing trees checks field contents, unlike JUnit's assertSame, which checks identity,
        // and it needs no equals on the DTOs.
        assertEquals(tree(expected), tree(actual))
    }

    @Test
    fun everyRemoteConfigSectionIsStoredAndReadBack() = runBlocking {
        // getObject with the class maps a single JSON object; !! fails the test if parsing gives
        // null.
        val open: OpenAdsDetails = SDKDataHolder.getObject(
            """{"item_ads":[{"enableAds":true,"adsName":"ads_mob","idAds":"open-start","screenName":"start","priority":2,"isLoaded":false}],
               "first_ads_mode":"parallel","in_app_ads_mode":"normal","expired_date":"31/12/2030"}""",
            OpenAdsDetails::class.java
        )!!
        repository.saveOpenAdsDetails(open)
        // getAllAds is compared against the whole OpenAdsDetails that was saved.
        assertSame(open, repository.getAllAds())

        val other: OtherAdsDto = SDKDataHolder.getObject(
            """{"otherFull":{"adsName":"ads_mob","idAds":"full-backup"},"otherBanner":{"adsName":"ads_mob","idAds":"banner-backup"},
               "otherNative":{"adsName":"ads_mob","idAds":"native-backup"},"otherNativeBanner":{"adsName":"ads_mob","idAds":"nb-backup"},
               "otherOpen":{"adsName":"ads_mob","idAds":"open-backup"},"otherReward":{"adsName":"ads_mob","idAds":"reward-backup"}}""",
            OtherAdsDto::class.java
        )!!
        repository.saveOtherAds(other)
        assertSame(other, repository.loadOtherAdsDto())

        val full: FullAdsDto = SDKDataHolder.getObject(
            """{"startId":"full-start","startAdsName":"ads_mob","inAppId":"full-in-app","inAppAdsName":"ads_max",
               "fullAdsDetails":[{"screenName":"save_status","enableAds":true,"targetAdsName":"ads_mob"}],"customAppId":null}""",
            FullAdsDto::class.java
        )!!
        repository.saveFullAds(full)
        assertSame(full, repository.loadFullAds())
        // The screen lookup finds the saved detail for save_status.
        assertEquals("ads_mob", repository.findFullAdsDetailsByScreen("save_status")?.targetAdsName)

        // The TypeToken holder supplies the generic list type, which a plain class object cannot
        // carry.
        val openDefaults: ArrayList<OpenAdsDefaultDetails> = SDKDataHolder.getObject(
            """[{"validDate":"01/01/2030","adsName":"ads_mob","item_ads":[{"enableAds":true,"adsName":"ads_mob","idAds":"open-default","screenName":"start","priority":0,"isLoaded":false}],
                "first_ads_mode":"normal","in_app_ads_mode":"normal","expired_date":"02/01/2030"}]""",
            AllRemoteConfigType14().type
        )!!
        repository.saveOtherAdsList(openDefaults)
        assertSame(openDefaults, repository.loadOtherAds())

        val rewarded: ArrayList<RewardedAdsDetails> = SDKDataHolder.getObject(
            """[{"enableAds":true,"adsName":"ads_mob","idAds":"reward-unit","screenName":"sticker","adsType":"reward"}]""",
            AllRemoteConfigType15ListAdsRewarded().type
        )!!
        repository.saveRewardedAdsList(rewarded)
        // These lists are compared with equals directly, without removing idAuto.
        assertEquals(rewarded, repository.loadRewardedAds())

        val users: ArrayList<UserBillingDetail> = SDKDataHolder.getObject(
            """[{"orderId":"GPA.1234","endDate":"01/01/2031"}]""",
            AllRemoteConfigType16ListUser().type
        )!!
        repository.saveUserBillingList(users)
        assertEquals(users, repository.getUserBilling())

        val banners: ArrayList<BannerAdsDto> = SDKDataHolder.getObject(
            """[{"screenName":"home","bannerAdsType":"banner","adsDetails":[{"adsName":"ads_mob","idAds":"banner-home","adsType":"banner","enableAds":true,"priority":1,"adsPosition":"bottom"}],
                "loadCustomMode":"normal","loadCustomInAppMode":null,"isCollapseBanner":true}]""",
            AllRemoteConfigType17().type
        )!!
        repository.saveBannerAdsList(banners)
        assertEquals(banners, repository.loadBannerAds())
        // loadByKey finds a banner by its screenName.
        assertEquals(banners[0], repository.loadByKey("home"))

        // The empty natives list and the blank position must also come back unchanged.
        val bannerFloor: BannerFloorAdsDto = SDKDataHolder.getObject(
            """{"banners":[{"idAds":"floor-high","priority":2,"position":"top"}],"natives":[],"bannerClps":[{"idAds":"clp","priority":1,"position":""}],
               "loadMode":"sequentially","adsName":"ads_mob"}""",
            BannerFloorAdsDto::class.java
        )!!
        repository.saveBannerFloorAds(bannerFloor)
        assertSame(bannerFloor, repository.getBannerFloorAds())

        val interFloor: InterFloorAdsDto = SDKDataHolder.getObject(
            """{"inters":[{"idAds":"inter-floor","priority":3,"position":""}],"loadMode":"parallel","adsName":"ads_mob"}""",
            InterFloorAdsDto::class.java
        )!!
        repository.saveInterFloorAds(interFloor)
        assertSame(interFloor, repository.getInterFloorAds())

        val mediation: SdkMediationDto = SDKDataHolder.getObject(
            """{"banner":{"adsName":"admob_mediation","idAds":"med-banner"},"inter":{"adsName":"admob_mediation","idAds":"med-inter"},
               "open":{"adsName":"admob_mediation","idAds":"med-open"}}""",
            SdkMediationDto::class.java
        )!!
        repository.saveSdkMediation(mediation)
        assertSame(mediation, repository.getMediation())
    }

    @Test
    fun aSavedSectionReplacesTheOneStoredBefore() = runBlocking {
        // After the second save of a single section, only the newer values remain.
        repository.saveFullAds(FullAdsDto(startId = "old", startAdsName = "ads_mob"))
        repository.saveFullAds(FullAdsDto(startId = "new", startAdsName = "ads_max"))
        assertEquals("new", repository.loadFullAds()?.startId)

        repository.saveBannerAdsList(listOf(BannerAdsDto(screenName = "home"), BannerAdsDto(screenName = "detail")))
        // Saving a list replaces the whole stored list, not only matching rows, so home is gone
        // afterwards.
        repository.saveBannerAdsList(listOf(BannerAdsDto(screenName = "exit")))
        assertEquals(listOf("exit"), repository.loadBannerAds().map { it.screenName })
        assertTrue(repository.loadByKey("home") == null)
    }
}
