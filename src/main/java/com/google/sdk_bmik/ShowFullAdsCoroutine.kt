/*
 * Decides whether a full-screen ad may show for a screen, then starts it. The screen's details
 * give an enable flag and counters, which are advanced on that details object. Every
 * nextTimeShow-th call is let through, and firstTimeShow allows one early display. A rejected
 * request calls handleShowFullAdsFail and reports an error code to the callback. An accepted one
 * goes straight to the inter ads controller, or, when loadAdsBeforeShow is set, to
 * delayedInterAdsShow, optionally behind a loading dialog.
 */
package com.google.sdk_bmik

import android.app.Activity
import app.core.AdsController
import app.core.FullAdsCallback
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun AdsController.showFullAdsForScreen(
    screenName: String,
    adsCallback: FullAdsCallback?,
    loadAdsBeforeShow: Boolean,
    adsSetting: Ref.BooleanRef,
    activity: Activity,
    contextActivity: Activity?,
    showTag: String
) {
    var skipAds = false

    // Reads the cached config first (filled once the first ad was shown) and falls back to the
    // repository lookup when that fails or is not cached yet.
    suspend fun getItemValidAdsShow(screenName: String): FullAdsDetails? =
        try {
            try {
                mRepository?.run {
                    fullAdsDto?.run {
                        fullAdsDetails?.firstOrNull { it.screenName == screenName }
                    }
                } ?: mRepository?.findFullAdsDetailsByScreen(screenName)
            } catch (ex: Exception) {
                mRepository?.findFullAdsDetailsByScreen(screenName)
            }
        } catch (ex: Exception) {
            null
        }

    val itemValidAdsShow = getItemValidAdsShow(screenName)
    if (itemValidAdsShow != null && itemValidAdsShow.enableAds) {
        // A zero count is raised to 1, so the first call counts as display 1.
        if (itemValidAdsShow.displayTimeCount == 0) {
            itemValidAdsShow.displayTimeCount++
        }
        // nextTimeShow is the modulus, so it must be non-zero. Example with nextTimeShow 3 and
        // firstTimeShow 1: call one has count 1 and mod 1, and it is shown out of turn. Call two
        // moves the count to 2 and is skipped. Call three moves it to 3 and is skipped. Call four
        // has 3 % 3 = 0, so it shows and moves the count to 4.
        val mod = itemValidAdsShow.displayTimeCount % itemValidAdsShow.nextTimeShow
        val outOfTurn = mod != 0
        // The very first display may be shown out of turn once
        if (outOfTurn && itemValidAdsShow.displayTimeCount == 1
            && itemValidAdsShow.firstTimeShow == 1
        ) {
            // Clearing the flag limits this exception to one use, and the count stays at 1.
            itemValidAdsShow.firstTimeShow = 0
        } else {
            itemValidAdsShow.displayTimeCount++
            skipAds = outOfTurn
        }

        AdsLogger.logDebug(
            "CoreController_ showFullAds show time count"
                    + ",first=" + itemValidAdsShow.firstTimeShow
                    + ",displayTimeCount=" + itemValidAdsShow.displayTimeCount
                    + ",next=" + itemValidAdsShow.nextTimeShow
        )
        if (skipAds) {
            handleShowFullAdsFail()
            adsCallback?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }

        if (loadAdsBeforeShow) {
            val currentLoadingState = Ref.BooleanRef()
            if (adsSetting.element) {
                showLoadingDialog(activity, SetFlagLambda(currentLoadingState))
            }
            val callbackWrapper = AdsCallbackWrapper(
                adsCallback,
                this@showFullAdsForScreen
            )
            // The launch returns at once, so this function ends before the delayed show runs; the
            // loading flag and the wrapped callback are handed over to it.
            mConfigUiScope.launch(Dispatchers.Main) {
                delayedInterAdsShow(
                    adsSetting,
                    currentLoadingState,
                    contextActivity,
                    activity,
                    screenName,
                    showTag,
                    itemValidAdsShow,
                    callbackWrapper
                )
            }
        } else {
            getInterAdsController(contextActivity)
                ?.showFullAds(
                    activity,
                    screenName,
                    showTag,
                    itemValidAdsShow,
                    adsCallback
                )
        }
    } else {
        var errorCode = SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
        // Null details give NOT_VALID_ADS_TO_SHOW and disabled details give DISABLE_SHOW.
        errorCode = if (itemValidAdsShow == null) {
            SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
        } else if (!itemValidAdsShow.enableAds) {
            SDKErrorCode.DISABLE_SHOW.code
        } else {
            SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
        }
        adsCallback?.onAdsShowFail(errorCode)
        AdsLogger.logDebug(
            "CoreController_ showFullAds item ads valid $screenName ,errorCode=$errorCode"
        )
        handleShowFullAdsFail()
    }
}
