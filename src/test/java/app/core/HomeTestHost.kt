/*
 * Builds a fresh home screen on each call. It registers the process lifecycle initializer and
 * stores true under the key that SharedPrefsWrapper exposes. It then sets up MainActivity, runs
 * pending main-thread work and returns the StatusFragment in container mi. Preferences written
 * during one test stay visible to later calls in that same test.
 */
package app.core

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.base.core.SharedPrefsWrapper
import com.valsanor.statussaver.ui.activity.MainActivity
import com.wa.status.saver.downloadstatus.video.image.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity's home screen, on the manifest's App, with the policy accepted as the splash records it. */
object HomeTestHost {
    fun home(): StatusFragment {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process"
        )
        val settings = SharedPrefsWrapper(app.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE))
        // apply updates the in-memory preferences at once, so the activity built next already
        // reads true.
        settings.prefs.edit().putBoolean(settings.key, true).apply()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets posted fragment transactions finish, so the lookup below finds the home
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the container holds any fragment other than StatusFragment.
        return main.supportFragmentManager.findFragmentById(R.id.mi) as StatusFragment
    }
}
