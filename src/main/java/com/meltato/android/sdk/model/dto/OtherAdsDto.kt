package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The row of other_ads_dto: the backup unit of each ad format, each stored as JSON text.
 */
@Entity(tableName = "other_ads_dto")
data class OtherAdsDto(
    @PrimaryKey(autoGenerate = true)
    val idAuto: Int = 0,
    val otherFull: BackUpAdsDto? = null,
    val otherBanner: BackUpAdsDto? = null,
    val otherNative: BackUpAdsDto? = null,
    val otherNativeBanner: BackUpAdsDto? = null,
    val otherOpen: BackUpAdsDto? = null,
    val otherReward: BackUpAdsDto? = null
)
