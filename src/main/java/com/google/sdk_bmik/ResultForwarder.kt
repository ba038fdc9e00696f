/*
 * Forwards billing results to an optional callback. List results go out only when the data, the
 * callback and host.billingClient are all non-null, launched in host.scope. String results go to
 * host.handleStringResult together with the callback.
 */
package com.google.sdk_bmik

import app.core.BillingManager
import kotlinx.coroutines.launch

class ResultForwarder(
    private val callback: StringListCallback?,
    private val host: BillingManager
) : StringListCallback {

    override fun onListResult(data: List<*>?) {
        if (data != null) {
            val cb = callback
            if (cb != null) {
                if (host.billingClient != null) {
                    host.scope.launch { cb.onListResult(data) }
                }
            }
        }
    }

    override fun onStringResult(value: String) {
        host.handleStringResult(value, callback)
    }
}
