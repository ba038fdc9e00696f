package app.core

import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.wa.status.saver.downloadstatus.video.image.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An activity in the app's theme that hosts the fragment under test, as MainActivity hosts its pages. */
class StatusTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

object StatusTestHost {
    const val WA_FOLDER = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

    /** The preferences file the Application opens for PrefsHelper (App.onCreate). */
    fun openPrefs() {
        PrefsHelper.instance = PrefsHelper().apply {
            preferences = RuntimeEnvironment.getApplication().getSharedPreferences("common_wa_status", 0)
        }
    }

    /** A status file of the given age in a folder under external storage. */
    fun status(folder: String, name: String, modified: Long, size: Int = 64): File =
        File(Environment.getExternalStorageDirectory(), "$folder/$name").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(size) { it.toByte() })
            setLastModified(modified)
        }

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(StatusTestActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Lets the view model's background queries finish and their posts reach the main thread. */
    fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
