/*
 * Two Robolectric checks of the status watch. The first stores both settings switches, seeds the
 * statuses folder, builds ServiceController with a recording callback and feeds a
 * StatusFolderObserver the same event twice for a new file. It expects one reported path and
 * notification 2001. The second runs the real App and MainActivity bound to that controller, and
 * expects the activity to install a StatusSaver as its observer.
 */
package app.core

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.valsanor.statussaver.App
import com.valsanor.statussaver.ui.activity.MainActivity
import com.valsanor.statussaver.service.ServiceController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * While ServiceController watches the statuses folder, a status that appears is handed to
 * the auto-save callback once, and the "new status" notification is posted, as the settings
 * switches ask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoSaveJobTest {
    @Test
    fun aNewStatusIsReportedOnceAndNotified() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes both switches synchronously, so they are stored before the controller and
        // observer are built.
        context.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("key_auto_save", true).putBoolean("key_notification", true).commit()
        val folder = ImageUrls.statusesDir().apply { mkdirs() }
        // This file exists before the watch starts and gets no event. The assertion below expects
        // it to be absent from the saved list.
        File(folder, "seen.jpg").writeText("x")
        val controller = Robolectric.buildService(ServiceController::class.java).create().get()
        val saved = mutableListOf<String>()
        controller.observer = object : StatusCallback {
            override fun saveStatus(path: String) {
                saved += path
            }
        }
        val watch = StatusFolderObserver(controller, controller, folder.path)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // No notification exists before the events, so the later non-null result must come from
        // them.
        assertNull(notifications.getNotification(2001))

        val fresh = File(folder, "fresh.jpg").apply { writeText("y") }
        watch.onEvent(4, fresh.name)
        controller.startTime = 0
        // The second event for the same file comes after startTime is set to 0. The single-entry
        // list below shows that this repeat is not reported again.
        watch.onEvent(4, fresh.name)

        // Equality with a one-element list proves the callback ran exactly once, with the new
        // file's path.
        assertEquals(listOf(fresh.path), saved)
        assertNotNull(notifications.getNotification(2001))
    }

    /** The home screen, while started, binds the watch and hands its new statuses to StatusSaver. */
    @Test
    @Config(application = App::class)
    fun theHomeScreenHandsTheWatchToStatusSaver() {
        val app = RuntimeEnvironment.getApplication()
        // Registers ProcessLifecycleOwnerInitializer under its authority before the App-based
        // activity starts.
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process"
        )
        val controller = Robolectric.buildService(ServiceController::class.java).create().get()
        // Every bindService call to ServiceController now gets this controller's binder, so the
        // activity binds to the instance whose observer is checked.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ServiceController::class.java), controller.onBind(null)
        )
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the main-thread work that setup posted before the observer is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.observer is StatusSaver)
    }
}
