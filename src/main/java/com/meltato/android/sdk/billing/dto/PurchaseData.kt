package com.meltato.android.sdk.billing.dto

import java.util.Date

/**
 * The fields of a Play purchase JSON that the billing code reads.
 */
class PurchaseData(
    val orderId: String?,
    val purchaseToken: String?,
    val purchaseTime: Date?
)
