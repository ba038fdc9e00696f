package app.core

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.sdk_bmik.SdkTestSupport
import com.wa.status.saver.downloadstatus.video.image.R
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A screen host as the app's activities are: a HostActivity with the fragment container R.id.mi. */
class StickerHostActivity : HostActivity(0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContent() {
        setContentView(FrameLayout(this).apply { id = R.id.mi })
    }
}

object StickerTestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** What App.onCreate sets up for these screens: Fresco and the "common_wa_status" preferences. */
    fun startApp() {
        Fresco.initialize(app)
        PrefsHelper.instance = PrefsHelper().apply { preferences = app.getSharedPreferences("common_wa_status", 0) }
    }

    fun show(fragment: Fragment): StickerHostActivity {
        val activity = Robolectric.buildActivity(StickerHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.mi, fragment).commitNow()
        SdkTestSupport.idleUntil { fragment.isResumed }
        return activity
    }

    /** Files that stand for a pack's images on a server: [dir]/tray.png and [dir]/s0.webp, [dir]/s1.webp. */
    fun serverFiles(dir: File): File {
        dir.mkdirs()
        File(dir, "tray.png").writeBytes(ByteArray(100) { 1 })
        File(dir, "s0.webp").writeBytes(ByteArray(1024) { 2 })
        File(dir, "s1.webp").writeBytes(ByteArray(512) { 3 })
        return dir
    }

    /** One pack of the remote-config JSON, its images at file URLs in [dir]. */
    fun packJson(id: String, dir: File): String {
        val base = dir.toURI().toString().trimEnd('/')
        return """{"identifier":"$id","name":"Pack $id","publisher":"Pub","tray_image_file":"$base/tray.png",""" +
            """"image_data_version":"1","stickers":[{"image_file":"$base/s0.webp"},{"image_file":"$base/s1.webp"}]}"""
    }
}
