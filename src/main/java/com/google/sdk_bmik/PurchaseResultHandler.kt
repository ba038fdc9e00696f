/*
 * Turns ad-result callbacks into purchase handling, each launching a coroutine in the billing
 * manager's scope. onCompleted runs PurchaseCompletionCoroutine, while onCompletedWithCode runs
 * PurchaseSuccessCoroutine and drops the code.
 */
package com.google.sdk_bmik

import app.core.BillingManager
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.launch

class PurchaseResultHandler(
    private val billingClient: BillingManager,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
) : AdsResultCallback {
    override fun onCompleted() {
        billingClient.scope.launch {
            PurchaseCompletionCoroutine(billingClient, productId, purchaseInfo, null).invokeSuspend(Unit)
        }
    }

    override fun onCompletedWithCode(code: Int) {
        billingClient.scope.launch {
            PurchaseSuccessCoroutine(billingClient, productId, purchaseInfo, null).invokeSuspend(Unit)
        }
    }
}
