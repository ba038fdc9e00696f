package app.base.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer

/**
 * Counts the app's openings: MainActivity observes the stored count once per creation, and this
 * stores it plus one. [kind] is the case number the activity gives it.
 */
class OpenAppCountObserver(private val activity: Activity, private val kind: Int) : Observer<Long> {
    override fun onChanged(count: Long) {
        val wrapper = SharedPrefsWrapper(
            activity.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        )
        wrapper.prefs.edit().putLong(wrapper.openAppCountKey, count + 1).apply()
    }
}
