package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The row of inter_floor_dto: the interstitial floor list.
 */
@Entity(tableName = "inter_floor_dto")
data class InterFloorAdsDto(
    @PrimaryKey(autoGenerate = true)
    val idAuto: Int = 0,
    val inters: List<AdsFloorDetail>? = null,
    val loadMode: String? = null,
    val adsName: String? = null
)
