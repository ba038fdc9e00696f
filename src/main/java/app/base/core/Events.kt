package app.base.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.FragmentExtensions
import com.google.sdk_bmik.AnalyticsTracker
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.StatusAdsResult

/**
 * The app's analytics event [event] (its number in EnumUtils.screenEventName) with [params].
 */
fun Context.sendEvent(event: Int, vararg params: Pair<String, String>) {
    FragmentExtensions.logEvent(this, event, *params)
}

/**
 * A screen_active event (number 1), as an activity sends on opening.
 */
fun Context.logEvent(vararg params: Pair<String, String>) {
    FragmentExtensions.logEvent(this, 1, *params)
}

/**
 * An ad step of [screen] for the SDK's ad tracking.
 */
fun Context.logAdsAction(
    actionName: ActionAdsName,
    statusResult: StatusAdsResult,
    screen: String,
    actionWithAds: ActionWithAds,
    message: String?
) {
    AnalyticsTracker.instance.logAdsAction(this, actionName, statusResult, screen, actionWithAds, "unknown", "", message)
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
