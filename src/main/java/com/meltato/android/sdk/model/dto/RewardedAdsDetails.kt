package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of rewarded_ads_dto: the rewarded unit of one screen.
 */
@Entity(tableName = "rewarded_ads_dto")
data class RewardedAdsDetails(
    val enableAds: Boolean = false,
    val adsName: String = "",
    val idAds: String = "",
    @PrimaryKey
    val screenName: String = "",
    val adsType: String = ""
)
