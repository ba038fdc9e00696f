package com.valsanor.statussaver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.valsanor.statussaver.ui.activity.MainActivity
import com.valsanor.statussaver.ui.activity.SplashActivity
import com.valsanor.statussaver.ui.activity.StartJobTest
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartRunner`): the host's part of starting the
 * app, with Robolectric as Android. The Application is the manifest's (App), the launcher
 * SplashActivity is launched, the first-ad step runs out through the stand-ins, the policy is
 * accepted by tapping its button, and the activity the splash starts is launched in turn. Each
 * screen is reported and drawn to target/start-<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRunner {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // Android runs the lifecycle-process provider at start-up; Robolectric runs no manifest
        // providers, so the host does it here.
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process"
        )

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first-ad step waits up to 10 s for an ad before the splash goes on.
        StartJobTest.settle(splash)
        show(1, splash)

        val accept = splash.findViewById<View>(R.id.a2g)
        assertEquals("the policy block is shown", View.VISIBLE, splash.findViewById<View>(R.id.a2e).visibility)
        println("Tapping the policy button (R.id.a2g)")
        accept.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertNotNull("the splash started the next screen", next)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show(2, main)
    }

    private fun show(step: Int, activity: Activity) {
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.mi)
        println(
            "Screen $step: ${activity.javaClass.simpleName}" +
                (fragment?.let { ", showing ${it.javaClass.simpleName} in R.id.mi" } ?: "")
        )
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$step-${activity.javaClass.simpleName}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.path}")
    }
}
