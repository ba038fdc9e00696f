/*
 * Wraps one remote config update as a suspend call that forwards it, with the context, to the
 * manager's onUpdateRemoteConfig.
 */
package com.google.sdk_bmik

import android.content.Context
import com.google.firebase.remoteconfig.ConfigUpdate

class ConfigUpdateCoroutine(
    private val adsController: AdsManager,
    private val context: Context,
    private val configUpdate: ConfigUpdate
) {
    suspend fun execute() {
        adsController.onUpdateRemoteConfig(context, configUpdate)
    }
}
