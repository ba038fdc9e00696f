package com.meltato.android.sdk.model.dto

/**
 * The interstitial setting of one screen; targetAdsName is an AdsName value.
 */
data class FullAdsDetails(
    val screenName: String = "",
    val enableAds: Boolean = true,
    val targetAdsName: String = ""
)
