/*
 * Tests the launch path from SplashActivity to MainActivity under the manifest's App, with and
 * without the privacy policy already accepted. setUp checks that App was used and runs the
 * lifecycle-process provider that Robolectric does not start. It also wraps the app's preferences
 * so a test can set or read the policy flag through settings.key. settle, also used by
 * StartRunner, must run after each splash is built, because the splash decides what to show only
 * once its first-ad wait has passed.
 */
package com.valsanor.statussaver.ui.activity

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.base.core.SharedPrefsWrapper
import app.core.StatusFragment
import com.valsanor.statussaver.App
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start job: App from the manifest, SplashActivity, then MainActivity with its home screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private lateinit var settings: SharedPrefsWrapper

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process"
        )
        settings = SharedPrefsWrapper(app.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE))
    }

    @Test
    fun withThePolicyAcceptedTheSplashOpensMainShowingItsHomeScreen() {
        // With this flag set, the splash skips the consent block and starts MainActivity on its
        // own.
        settings.prefs.edit().putBoolean(settings.key, true).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(splash)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mi) is StatusFragment)
    }

    @Test
    fun withoutThePolicyTheConsentBlockWaitsForTheTap() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(splash)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.a2e).visibility)
        // With the policy not accepted, R.id.a2e is shown and R.id.a2d stays hidden.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.a2d).visibility)

        // Nothing moves on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(!splash.isFinishing)

        splash.findViewById<View>(R.id.a2g).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // The tap is what stores the flag, so a later start takes the accepted path of the first
        // test.
        assertTrue(settings.prefs.getBoolean(settings.key, false))
    }

    companion object {
        /**
         * Runs the main looper in 100 ms steps (so the first-ad timer elapses) while the SDK's coroutines
         * finish on their own threads, until the splash has shown its consent block or started the next
         * screen.
         */
        fun settle(splash: SplashActivity) {
            // Gives up after 20 s of wall time, twice the first-ad wait, so a splash that never
            // moves on fails the caller's assertions instead of hanging.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end &&
                splash.findViewById<View>(R.id.a2e).visibility != View.VISIBLE &&
                shadowOf(splash).peekNextStartedActivity() == null
            ) {
                // Advancing looper time in 100 ms steps lets delayed posts such as the first-ad
                // timer fire; the sleep gives background threads time to post their results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // A last idle runs anything posted by the step that ended the loop.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
