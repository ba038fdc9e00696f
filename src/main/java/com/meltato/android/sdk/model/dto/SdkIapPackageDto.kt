package com.meltato.android.sdk.model.dto

/**
 * A product id and its kind ("inapp" or "subscription").
 */
data class SdkIapPackageDto(
    val productId: String = "",
    val type: String = ""
)
