/*
 * Reads ad settings from a JSON object whose named entries hold JSON text, parses each section
 * with SDKDataHolder, and pushes the results into the ads manager's fields and its repository.
 * load handles the sections one after another. Most parse and save failures are caught, so a bad
 * section yields null or an empty list and the later sections still run. The full, open and banner
 * results are stored only at the end, after both floor configs have been saved.
 */
package com.google.sdk_bmik

import app.core.AdsController
import com.meltato.android.sdk.core.ListAdsBannerType
import com.meltato.android.sdk.core.ListAdsRewardedType
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import org.json.JSONObject

/**
 * With a null rootJson every raw string handed to the parser is null, since each getString call is
 * skipped by the safe call.
 */
class AdsConfigLoader(
    private val adsConfig: AdsManager,
    private val rootJson: JSONObject?
) {

    suspend fun load() {
        // JSONObject.getString throws when the key is missing, so an absent section ends up as
        // null here instead of aborting load.
        val otherAds = try {
            SDKDataHolder.getObject(
                rootJson?.getString("other_ads_config"),
                OtherAdsDto::class.java
            )
        } catch (e: Throwable) {
            null
        }

        // Each config section is applied on its own; a failing section is skipped.
        try {
            // Each slot takes the new entry only when its idAds is non-blank; otherwise the
            // manager's current value is kept, so an otherBanner whose idAds is "" leaves
            // mOtherBannerAds unchanged.
            adsConfig.mOtherBannerAds =
                otherAds?.otherBanner?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherBannerAds
            adsConfig.mOtherNativeAds =
                otherAds?.otherNative?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherNativeAds
            adsConfig.mOtherNativeBannerAds =
                otherAds?.otherNativeBanner?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherNativeBannerAds
            adsConfig.mOtherFullAds =
                otherAds?.otherFull?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherFullAds
            adsConfig.mOtherOpenAds =
                otherAds?.otherOpen?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherOpenAds
            adsConfig.mOtherRewardedAds =
                otherAds?.otherReward?.takeIf { !it.idAds.isNullOrBlank() }
                    ?: adsConfig.mOtherRewardedAds
            // Unlike the slots above, the whole DTO is overwritten, and it becomes null when
            // parsing failed.
            adsConfig.mOtherAdsDto = otherAds
            // The repository save is skipped when parsing produced null, or when mRepository is
            // null.
            otherAds?.let { adsConfig.mRepository?.saveOtherAds(it) }
        } catch (e: Throwable) {
        }

        val fullAdsConfig = try {
            val raw = rootJson?.getString("full_ads_config")
            SDKDataHolder.getObject(raw?.trim(), FullAdsDto::class.java)
        } catch (e: Throwable) {
            null
        }

        val openAdsDetails = try {
            val raw = rootJson?.getString("open_ads_config")
            SDKDataHolder.getObject(raw?.trim(), OpenAdsDetails::class.java)
        } catch (e: Throwable) {
            null
        }

        try {
            // A missing key, a parse exception or a null parse result all turn into an empty list
            // here.
            val rewardedConfig = try {
                SDKDataHolder.getObject<ArrayList<RewardedAdsDetails>>(
                    rootJson?.getString("rewarded_ads_config"),
                    ListAdsRewardedType().type
                ) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
            // An empty list is not saved, so the repository keeps whatever rewarded list it
            // already held.
            if (rewardedConfig.isNotEmpty())
                adsConfig.mRepository?.saveRewardedAdsList(rewardedConfig)
        } catch (e: Throwable) {
        }

        // nativeConfig is read only in the catch of the second banner parse below.
        val nativeConfig = try {
            SDKDataHolder.getObject<ArrayList<BannerAdsDto>>(
                rootJson?.getString("banner_ads_config")?.trim(),
                ListAdsBannerType().type
            ) ?: ArrayList()
        } catch (e: Throwable) {
            ArrayList()
        }


        val widgetFloor = try {
            val raw = rootJson?.getString("widget_floor_config")
            SDKDataHolder.getObject(raw?.trim(), BannerFloorAdsDto::class.java)
        } catch (e: Throwable) {
            null
        }
        try {
            widgetFloor?.let { adsConfig.mRepository?.saveBannerFloorAds(it) }
        } catch (e: Throwable) {
        }

        // On failure the previously parsed banner list is kept.
        val adapiveBannerConfig = try {
            // This reads banner_ads_config again, the same key parsed into nativeConfig above.
            val raw = rootJson?.getString("banner_ads_config")
            SDKDataHolder.getObject<ArrayList<BannerAdsDto>>(
                raw?.trim(),
                ListAdsBannerType().type
            ) ?: ArrayList()
        } catch (e: Throwable) {
            nativeConfig
        }

        val interFloor = try {
            val raw = rootJson?.getString("inter_floor_config")
            SDKDataHolder.getObject(raw?.trim(), InterFloorAdsDto::class.java)
        } catch (e: Throwable) {
            null
        }
        try {
            interFloor?.let { adsConfig.mRepository?.saveInterFloorAds(it) }
        } catch (e: Throwable) {
        }

        // These last saves are not inside any try, so an exception thrown by the controller or
        // repository here propagates out of load and skips the remaining steps.
        fullAdsConfig?.let {
            // The inter-ads controller receives the DTO directly as well as through the
            // repository, but only when getInterAdsController returns non-null.
            adsConfig.getInterAdsController()?.fullAdsDto = it
            adsConfig.mRepository?.saveFullAds(it)
        }

        openAdsDetails?.let { adsConfig.mRepository?.saveOpenAdsDetails(it) }

        // A null parse result or a missing key gives an empty list, which is not saved.
        if (adapiveBannerConfig.isNotEmpty())
            adsConfig.mRepository?.saveBannerAdsList(adapiveBannerConfig)
    }
}
