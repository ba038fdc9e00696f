package com.google.sdk_bmik

import app.core.BillingProcessor
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.launch

/**
 * The two completion callbacks start different coroutines, each launched on the billing
 * processor's scope.
 */
class PurchaseResultHandler(
    private val billingClient: BillingProcessor,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
) : AdsResultCallback {
    override fun onCompleted() {
        billingClient.coroutineScope.launch {
            PurchaseCompletionCoroutine(billingClient, productId, purchaseInfo).invoke()
        }
    }

    override fun onCompletedWithCode(code: Int) {
        billingClient.coroutineScope.launch {
            PurchaseSuccessCoroutine(billingClient, productId, purchaseInfo).invoke()
        }
    }
}
