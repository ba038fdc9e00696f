package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The row of mediation_dto: the mediation unit of banner, interstitial and open ads.
 */
@Entity(tableName = "mediation_dto")
data class SdkMediationDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int = 0,
    var banner: SdkMediationDetail? = null,
    var inter: SdkMediationDetail? = null,
    var open: SdkMediationDetail? = null
)
