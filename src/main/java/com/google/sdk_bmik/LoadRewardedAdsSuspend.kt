/*
 * Picks one rewarded unit for a screen and starts its load through the rewarded controller,
 * choosing the loader from the entry's network and ad type. The first enabled entry that matches
 * the screen wins. A missing entry, a null repository or any exception while reading the list
 * sends the load to the backup unit from getOtherReward instead. The screen name is passed both as
 * the placement and as the tracking screen.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

/**
 * Loads the rewarded ad configured for a screen (rewarded_ads_config) into the shared rewarded
 * manager, by network and type; a screen without an enabled entry loads the backup rewarded unit.
 * Nothing loads while ads may not be loaded or rewarded ads are not enabled.
 */
internal class LoadRewardedAdsSuspend(
    private val controller: AdsController,
    private val activity: Activity,
    private val screen: String
) {
    suspend operator fun invoke() {
        // Checked before anything else, so a blocked session neither fetches the rewarded
        // controller nor reads the repository.
        if (!UtilsAds.canLoadAds()) return
        // A null controller ends the call with no load at all, not even of the backup unit.
        val rewardedManager = controller.getRewardAdsController(activity) ?: return
        val details = try {
            controller.mRepository?.loadRewardedAds()
                ?.firstOrNull { it.screenName == screen && it.enableAds }
        } catch (e: Exception) {
            null
        }
        if (details == null) {
            val backup = controller.getOtherReward()
            // A blank backup id, whether empty or only spaces, leaves nothing to request, so the
            // call returns here.
            if (backup.idAds.isBlank()) return
            // The backup always goes through the AdMob rewarded loader with the flag true, where
            // configured entries pass false.
            rewardedManager.loadAdMobRewarded(
                activity, screen, backup.idAds, true, screen, AdsScriptName.REWARDED_ADMOB_BACKUP
            )
            return
        }
        // Only REWARD_INTERSTITIAL_AD selects the interstitial variant; any other type, even an
        // unknown one, loads a plain rewarded ad.
        val isInterstitial = details.adsType == AdsType.REWARD_INTERSTITIAL_AD.value
        // An adsName outside these three networks is only logged; unlike a missing entry, it does
        // not fall back to the backup unit.
        when (details.adsName) {
            AdsName.AD_MOB.value -> if (isInterstitial) {
                rewardedManager.loadAdMobRewardedInterstitial(
                    activity, screen, details.idAds, screen, AdsScriptName.REWARDED_ADMOB_INTERSTITIAL
                )
            } else {
                rewardedManager.loadAdMobRewarded(
                    activity, screen, details.idAds, false, screen, AdsScriptName.REWARDED_ADMOB_NORMAL
                )
            }

            AdsName.AD_MANAGER.value -> if (isInterstitial) {
                rewardedManager.loadAdManagerRewardedInterstitial(
                    activity, screen, details.idAds, screen, AdsScriptName.REWARDED_ADMANAGER_INTERSTITIAL
                )
            } else {
                rewardedManager.loadAdManagerRewarded(
                    activity, screen, details.idAds, false, screen, AdsScriptName.REWARDED_ADMANAGER_NORMAL
                )
            }

            // IronSource has no rewarded-interstitial branch, so the ad type is not consulted here
            // and no script name is passed.
            AdsName.AD_IRON.value ->
                rewardedManager.loadIronSourceRewarded(activity, screen, details.idAds, screen)

            else -> AdsLogger.logDebug("LoadRewardedAds unknown ads name ${details.adsName}")
        }
    }
}
