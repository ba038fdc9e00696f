/*
 * Parcelable name and id pair; both default to empty strings.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackUpAdsDto(
    val adsName: String = "",
    val idAds: String = "",
) : Parcelable
