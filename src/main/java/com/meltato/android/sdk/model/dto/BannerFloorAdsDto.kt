package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The row of banner_floor_dto: floor lists for banner, native and collapsible banner.
 */
@Entity(tableName = "banner_floor_dto")
data class BannerFloorAdsDto(
    @PrimaryKey(autoGenerate = true)
    val idAuto: Int = 0,
    val banners: List<AdsFloorDetail>? = null,
    val natives: List<AdsFloorDetail>? = null,
    val bannerClps: List<AdsFloorDetail>? = null,
    val loadMode: String? = null,
    val adsName: String? = null
)
