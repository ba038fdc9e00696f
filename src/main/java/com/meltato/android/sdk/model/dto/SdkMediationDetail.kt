/*
 * One mediation entry of SdkMediationDto: an ad name and an id, both empty strings by default.
 */
package com.meltato.android.sdk.model.dto

data class SdkMediationDetail(
    val adsName: String = "",
    val idAds: String = ""
)
