/*
 * Handles Play Billing connection results for a BillingManager. When setup succeeds, it resets the
 * retry delay. On the first such success, it restores products on the Default dispatcher, marks
 * the manager initialized, saves a restored flag and notifies the listener. Failed setups and
 * disconnections ask the manager to reconnect.
 */
package com.google.sdk_bmik

import app.core.BillingManager
import com.google.sdk_bmik.AdsLogger.logDebug
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingConnectionListener(private val billingManager: BillingManager) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // The delay used for retries goes back to 2000 ms after every successful
                // connection.
                billingManager.retryDelayMillis = 2000L
                logDebug("GooglePlayConnection; IsConnected")
                if (!billingManager.isInitialized) {
                    billingManager.scope.launch(Dispatchers.Main) {
                        val restored = withContext(Dispatchers.Default) {
                            RestoreProductsCoroutine(billingManager, null).invokeSuspend(Unit) as Boolean
                        }
                        // isInitialized is set whatever the restore returned, so
                        // onBillingInitialized fires even when nothing was restored.
                        billingManager.isInitialized = true
                        if (restored) {
                            billingManager.saveBoolean(
                                "${billingManager.preferencesBaseKey}.products.restored.v2_6",
                                true
                            )
                            billingManager.listener?.onPurchaseHistoryRestored()
                        }
                        billingManager.listener?.onBillingInitialized()
                    }
                }
            }

            else -> {
                // Reconnect is requested before the error is reported, with the debug message
                // wrapped in an Exception.
                billingManager.reconnect()
                billingManager.handleError(
                    BillingManager.mapResponseCode(billingResult.responseCode),
                    Exception(billingResult.debugMessage)
                )
            }
        }
    }
    override fun onBillingServiceDisconnected() {

        logDebug("ServiceDisconnected; BillingServiceDisconnected, trying new Connection")
        // A reconnect is attempted only when the manager does not already report a connection.
        if (!billingManager.isConnected()) {
            billingManager.reconnect()
        }
    }
}
