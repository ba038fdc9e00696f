package com.meltato.android.sdk.billing.dto

/**
 * Price of one product: micros, value, formatted text and currency code.
 */
class SdkProductDetails(
    val productId: String,
    val priceLong: Long,
    val priceValue: Double,
    val priceText: String?,
    val currency: String?
)
