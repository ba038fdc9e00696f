package com.meltato.android.sdk.billing.dto

import org.json.JSONObject
import java.util.Date

/**
 * A stored purchase: the purchase JSON as Play returned it and its signature.
 */
class PurchaseInfo(val responseData: String?, val signature: String?) {

    /**
     * Parsed from responseData on each call; null when the text is not a purchase JSON.
     */
    val purchaseData: PurchaseData?
        get() = try {
            val json = JSONObject(responseData)
            val time = json.optLong("purchaseTime", 0L)
            PurchaseData(
                json.optString("orderId").ifEmpty { null },
                json.optString("purchaseToken").ifEmpty { null },
                if (time != 0L) Date(time) else null
            )
        } catch (e: Exception) {
            null
        }
}
