/*
 * Runs an update check off the main thread and, when it reports true and no other ad is showing,
 * opens a dialog fragment. The fragment carries the force-update flag and direct link that the
 * check wrote into shared Ref holders. A host activity is chosen before the dialog is shown. At
 * the end the caller's callback receives the check's result, whether or not a dialog appeared.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.AppContextHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsDialogShower(val adsManager: AdsManager, val activity: Activity, val onResult: ((Boolean) -> Any?)?) {
    suspend fun show() {
        val forceUpdate = Ref.BooleanRef()
        val directLink = Ref.ObjectRef<String?>()
        directLink.element = ""
        val shown = withContext(Dispatchers.Default) {
            // The checker fills forceUpdate and directLink as side effects. Its return value is
            // cast to Boolean, so any other type throws ClassCastException.
            UpdateAppChecker(adsManager, directLink, forceUpdate, null).invokeSuspend(Unit) as Boolean
        }
        if (shown && !adsManager.isAnOtherAdsShowing()) {
            val app = AppContextHolder.getInstance()
            val showForce = forceUpdate.element
            val link = directLink.element
            var targetActivity = activity as? AppCompatActivity
            // Falls back to the current activity only when the given one is an AppCompatActivity that is going away
            if (targetActivity == null || targetActivity.isDestroyed || targetActivity.isFinishing) {
                val current = app.activityReference?.get()
                if (current != null && targetActivity != null) {
                    try {
                        if (!current.isDestroyed && !current.isFinishing) {
                            targetActivity = current as? AppCompatActivity
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Re-checked because the fallback can leave the activity null, or unchanged and still
            // dying.
            if (targetActivity != null && !targetActivity.isDestroyed && !targetActivity.isFinishing) {
                val dialog = AdsDialogFragment()
                dialog.arguments = Bundle().apply {
                    putBoolean("BaseAds_forceUpdate", showForce)
                    putString("BaseAds_directLink", link.orEmpty())
                }
                targetActivity.supportFragmentManager?.let { dialog.show(it, null) }
            }
        }
        onResult?.invoke(shown)
    }
}
