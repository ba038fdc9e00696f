package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of banner_ads_dto: the ads shown on one screen. adsDetails is stored as JSON text.
 */
@Entity(tableName = "banner_ads_dto")
data class BannerAdsDto(
    @PrimaryKey
    val screenName: String = "",
    val bannerAdsType: String? = null,
    val adsDetails: List<AdsDetail> = emptyList(),
    val loadCustomMode: String? = null,
    val loadCustomInAppMode: String? = null,
    val isCollapseBanner: Boolean = false
)
