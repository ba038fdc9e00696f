/*
 * Parcelable ad unit with name, id, type, priority and position, enabled by default.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int,
    val adsPosition: String = ""
) : Parcelable
