/*
 * Parcelable ad unit id with a priority and a nullable position.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsFloorDetail(
    val idAds: String,
    val priority: Int,
    val position: String? = ""
) : Parcelable
