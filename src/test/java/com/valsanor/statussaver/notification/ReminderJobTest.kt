/*
 * Runs the app's ReminderWorker through a real WorkManager on Robolectric and checks what it
 * leaves behind: the notification posted under id 999 and any follow-up request tagged with the
 * worker's class name. setUp resets WorkManager before each test. runReminder seeds the saved list
 * in shared preferences, enqueues the worker and polls until it succeeds. specOf reads a
 * follow-up's WorkSpec from WorkManager's database so its initial delay and input can be checked.
 */
package com.valsanor.statussaver.notification

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.Executors

/** The daily reminder worker shows its notification and schedules the next one at 09:40. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderJobTest {
    /**
     * A getter, so each use reads the current test's Application rather than one captured when the
     * field is set.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Robolectric runs no manifest providers (the app itself is a Configuration.Provider), and
        // WorkManager's singleton outlives a test's Application: start each test on a fresh one.
        WorkManagerImpl.setDelegate(null)
        // Clears WorkManagerImpl's private static default instance by reflection, since initialize
        // throws when an instance is already set from an earlier test.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // Granted so the worker can post its notification, which the test reads back afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun runReminder(savedList: String): Pair<WorkInfo, List<WorkInfo>> {
        // The worker reads this JSON list from the app's preferences: "[{}]" (one item) leads to a
        // follow-up request and "[]" to none. commit() writes synchronously, so the value is
        // stored before the worker runs.
        app.getSharedPreferences("StatusSaveSharedPreferences", 0).edit().putString("key_data_noti", savedList).commit()
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
            .setInputData(Data.Builder().putString("title_notification", "Title").putString("message_notification", "Text").build())
            .build()
        workManager.enqueue(request)
        // startWork is posted to the main looper, which Robolectric keeps paused.
        var info: WorkInfo? = null
        // Polls at most 300 times, about 20 ms apart, idling the main looper on each pass so the
        // posted startWork can run.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfoById(request.id).get()
            if (info?.state == WorkInfo.State.SUCCEEDED) break
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        // Follow-up requests carry the worker's class name as a tag; the request just run is
        // filtered out so only new ones remain.
        val others = workManager.getWorkInfosByTag(ReminderWorker::class.java.name).get().filter { it.id != request.id }
        return info to others
    }

    /**
     * The lookup runs on another thread because Room rejects queries on the main thread, and the
     * Robolectric test thread is that thread.
     */
    private fun specOf(info: WorkInfo): WorkSpec =
        Executors.newSingleThreadExecutor().submit<WorkSpec> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())
        }.get()

    @Test
    fun workerNotifiesAndSchedulesTheNextReminderAt0940() {
        val now = Calendar.getInstance()
        val (_, next) = runReminder("[{}]")

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(999)
        assertNotNull(notification)
        assertEquals("NOTIFICATION_DAILY", notification.channelId)
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Text", notification.extras.getString(Notification.EXTRA_TEXT))

        assertEquals(1, next.size)
        assertEquals(WorkInfo.State.ENQUEUED, next[0].state)
        val spec = specOf(next[0])
        // Today's 09:40:00, moved a day on if already past: at 10:15 the expected delay is 23 h 25
        // min; at 08:00 it is 1 h 40 min.
        val at0940 = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 40); set(Calendar.SECOND, 0)
            if (before(now)) add(Calendar.HOUR_OF_DAY, 24)
        }
        val expected = at0940.timeInMillis - now.timeInMillis
        // A minute of slack covers time passing between reading now and the worker computing its
        // delay, and the milliseconds left unset in at0940.
        assertTrue("delay ${spec.initialDelay} vs $expected", Math.abs(spec.initialDelay - expected) < 60_000)
        assertTrue(spec.initialDelay in 0 until 24 * 3600_000L)
        // The next run gets no texts, so it falls back to the default strings.
        assertNull(spec.input.getString("title_notification"))
    }

    @Test
    fun anEmptyListSchedulesNothing() {
        val (_, next) = runReminder("[]")
        assertTrue(next.isEmpty())
    }
}
