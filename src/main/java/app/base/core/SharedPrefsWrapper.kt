package app.base.core

import android.content.SharedPreferences

/**
 * The app's settings file ("StatusSaveSharedPreferences") and the keys the view models keep in
 * it. The notification and auto-save keys are the ones StatusFolderObserver reads directly.
 */
class SharedPrefsWrapper(@JvmField val prefs: SharedPreferences) {
    /** The policy-accepted flag (StickerPackViewModel.getAcceptPolicy/setAcceptedPolicy). */
    @JvmField
    val key = "key_accept_policy"
    @JvmField
    val openAppCountKey = "key_open_app_count"
    @JvmField
    val typeKey = "key_type_app"
    @JvmField
    val autoSaveKey = "key_auto_save"
    @JvmField
    val firstTimeKey = "key_first_time"
    @JvmField
    val notificationKey = "key_notification"
}
