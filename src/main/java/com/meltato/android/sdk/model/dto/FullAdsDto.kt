package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single row of full_ads_dto: start and in-app interstitial ids and the per-screen list.
 */
@Entity(tableName = "full_ads_dto")
data class FullAdsDto(
    @PrimaryKey(autoGenerate = true)
    val idAuto: Int = 0,
    val startId: String = "",
    val startAdsName: String = "",
    val inAppId: String = "",
    val inAppAdsName: String = "",
    val fullAdsDetails: ArrayList<FullAdsDetails> = ArrayList(),
    val customAppId: String? = null,
    val customAppAdsName: String? = null
)
