/*
 * Receives remote config updates, logs the updated keys, and launches ConfigUpdateCoroutine in the
 * manager's mConfigUiScope. The listener returns without waiting for the update to be applied;
 * errors are only logged.
 */
package com.google.sdk_bmik

import android.content.Context
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.launch

class RemoteConfigUpdateListener(
    private val adsController: AdsManager,
    private val context: Context
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        AdsLogger.logDebug("OnConfigUpdate keys: ${configUpdate.updatedKeys}")
        adsController.mConfigUiScope.launch {
            ConfigUpdateCoroutine(adsController, context, configUpdate).execute()
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        AdsLogger.logDebug("OnConfigUpdate keys: $error")
    }
}
