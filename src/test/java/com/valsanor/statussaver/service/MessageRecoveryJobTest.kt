/*
 * Exercises message recovery on Robolectric. Notifications are fed straight into
 * MessageNotificationListener, then MessageRecoveryViewModel reads the stored senders and messages
 * back and deletes a sender. A second test drives the home screen through HomeTestHost to the
 * recovery feature and checks for the permission dialog. waitFor bridges the view model's
 * background work and the paused main looper. tearDown clears the view model store and closes and
 * drops the MessageDatabase singleton, so the next test opens a fresh one.
 */
package com.valsanor.statussaver.service

import android.app.Notification
import android.graphics.Bitmap
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.core.HomeTestHost
import app.core.PermissionDialog
import app.core.RecoveryFeatureFragment
import com.valsanor.statussaver.database.MessageDatabase
import com.valsanor.statussaver.ui.viewmodel.MessageRecoveryViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A messaging app's notification reaches the app's listener service, the sender and the
 * message land in the app's database and show in the view model's lists, and deleting the sender
 * removes it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageRecoveryJobTest {
    private val store = ViewModelStore()

    @After
    fun tearDown() {
        store.clear()
        MessageDatabase.INSTANCE?.close()
        MessageDatabase.INSTANCE = null
    }

    @Test
    fun notificationIsKeptShownAndDeleted() {
        val context = RuntimeEnvironment.getApplication()
        val listener = Robolectric.buildService(MessageNotificationListener::class.java).create().get()
        // Builds a notification and hands it to the listener as the system would; the fixed when
        // value is what the test later expects as the timestamp, and the large icon is set because
        // the sender's avatar must not be empty.
        fun post(pkg: String, title: String, text: String) {
            val notification = Notification.Builder(context, "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setLargeIcon(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(1_700_000_000_000L)
                .build()
            listener.onNotificationPosted(
                StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, 1L)
            )
        }
        // A package that is not a messaging app must be ignored, as the later sender list holding
        // only Alice confirms.
        post("com.example.other", "Mallory", "not a messaging app")
        post("com.whatsapp", "Alice", "see you at 8")
        post("com.whatsapp", "Alice", "bring the cake")

        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())
            .get(MessageRecoveryViewModel::class.java)
        viewModel.fetchSenderList()
        // Both posts from Alice collapse into one sender entry.
        waitFor { viewModel.senderListState.value?.map { it.name } == listOf("Alice") }
        assertTrue(viewModel.senderListState.value!![0].avatar.isNotEmpty())

        viewModel.fetchMessage("Alice") {}
        waitFor { viewModel.messageListState.value?.size == 2 }
        // Stored in the order they were posted.
        assertEquals(listOf("see you at 8", "bring the cake"), viewModel.messageListState.value!!.map { it.content })
        val message = viewModel.messageListState.value!![0]
        assertEquals("see you at 8", message.content)
        assertEquals("Alice", message.senderName)
        // The stored timestamp is the notification's when value, not the moment the listener
        // received it.
        assertEquals(1_700_000_000_000L, message.timeStamp)

        viewModel.deleteSender("Alice")
        waitFor { viewModel.senderListState.value?.isEmpty() == true }
    }

    /**
     * The home screen's recovery entry: with notification access off its button shows the
     * permission dialog.
     */
    @Test
    fun theHomeEntryChecksNotificationAccess() {
        val home = HomeTestHost.home()
        val activity = home.requireActivity()
        // R.id.nr opens the recovery feature fragment, whose R.id.w3 button checks notification
        // access; the test relies on that access being off here, so PermissionDialog appears as a
        // child fragment.
        home.requireView().findViewById<View>(R.id.nr).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val feature = activity.supportFragmentManager.fragments.first { it is RecoveryFeatureFragment }
        feature.requireView().findViewById<View>(R.id.w3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(feature.childFragmentManager.fragments.any { it is PermissionDialog })
    }

    /** The view model posts from its IO coroutines to the main looper, which the test runs here. */
    private fun waitFor(condition: () -> Boolean) {
        // 30 s deadline; the condition is checked before each sleep and idle, so a state that is
        // already reached returns at once.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
