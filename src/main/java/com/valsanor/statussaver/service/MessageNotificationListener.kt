package com.valsanor.statussaver.service

import android.app.Notification
import android.graphics.Bitmap
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.valsanor.statussaver.database.MessageDatabase
import com.valsanor.statussaver.model.dto.MessageDto
import com.valsanor.statussaver.model.dto.SenderDto
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the messages that the messaging apps show in their notifications, for message recovery:
 * each one stores its sender (name and avatar) and the message (time, sender, text) in the app's
 * MessageDatabase. The user turns it on in the notification-access settings (PermissionDialog).
 */
class MessageNotificationListener : NotificationListenerService() {
    /** Stores one notification at a time, in the order they are posted. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * The last text stored per sender. The apps post the same notification again when it is
     * updated, and the repeat is not stored twice.
     */
    private val lastTexts = HashMap<String, String>()

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName !in MESSAGING_PACKAGES) {
            return
        }
        val notification = sbn.notification
        // Group summaries ("3 new messages") and ongoing notifications (calls, web sessions) hold
        // no single message.
        if (notification.flags and (Notification.FLAG_GROUP_SUMMARY or Notification.FLAG_ONGOING_EVENT) != 0) {
            return
        }
        val extras = notification.extras
        val senderName = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        if (senderName.isNullOrEmpty() || text.isNullOrEmpty() || lastTexts[senderName] == text) {
            return
        }
        lastTexts[senderName] = text
        val timeStamp = if (notification.`when` != 0L) notification.`when` else sbn.postTime
        val sender = SenderDto(senderName, avatarBytes(notification))
        val dao = MessageDatabase.companion.getInstance(applicationContext).messageDao()
        scope.launch {
            try {
                dao.insertSender(sender)
                dao.insertMessage(MessageDto(0, timeStamp, senderName, text))
            } catch (e: Exception) {
                Log.e(TAG, "message not stored", e)
            }
        }
    }

    /**
     * The notification's large icon (the contact picture) as PNG bytes; no icon gives no bytes,
     * and the sender list then shows its placeholder.
     */
    private fun avatarBytes(notification: Notification): ByteArray {
        val drawable = notification.getLargeIcon()?.loadDrawable(this) ?: return ByteArray(0)
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            return ByteArray(0)
        }
        val stream = ByteArrayOutputStream()
        drawable.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MessageListener"

        /** The messaging apps the app works with: WhatsApp, WhatsApp Business, GB WhatsApp. */
        private val MESSAGING_PACKAGES = setOf("com.whatsapp", "com.whatsapp.w4b", "com.gbwhatsapp")
    }
}
