package com.meltato.android.sdk.model.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of user_billing_ads_dto: an order whose user is ignored by the billing checks until
 * endDate.
 */
@Entity(tableName = "user_billing_ads_dto")
data class UserBillingDetail(
    @PrimaryKey
    val orderId: String = "",
    val endDate: String = ""
)
