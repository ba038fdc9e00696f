package com.meltato.android.sdk.model.dto

/**
 * The interstitial setting of one screen; targetAdsName is an AdsName value. The ad shows on every
 * nextTimeShow-th request of the screen (firstTimeShow = 1 lets the very first request show);
 * displayTimeCount counts the requests while the app runs.
 */
data class FullAdsDetails(
    val screenName: String = "",
    val enableAds: Boolean = true,
    val targetAdsName: String = "",
    var firstTimeShow: Int = 0,
    var nextTimeShow: Int = 1,
    var displayTimeCount: Int = 0
)
