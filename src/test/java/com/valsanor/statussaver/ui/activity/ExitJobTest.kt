package com.valsanor.statussaver.ui.activity

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.OptionsDialog
import app.core.StatusTestHost
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The exit dialog starts the exit screen (after the exit ad), which closes the app after its 4 s timer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitJobTest {
    @Test
    fun exitDialogStartsTheExitScreenWhichFinishesAfterItsTimer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = OptionsDialog()
        dialog.showDialog(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        dialog.dialog!!.findViewById<View>(R.id.kf).performClick()

        // The exit screen comes once the exit ad is over (here it cannot show: no SDK runs).
        var started: Intent? = null
        StatusTestHost.awaitMain { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(ExitActivity::class.java.name, started!!.component!!.className)

        val exit = Robolectric.buildActivity(ExitActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(exit.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(exit.isFinishing)
    }
}
