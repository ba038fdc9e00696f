package app.core

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import com.google.android.material.textfield.TextInputEditText
import app.core.StatusTestHost.host
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 15: the direct chat page opens a chat with the typed number in WhatsApp Business, and
 * refuses an empty number with a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectChatJobTest {
    @Test
    fun sendOpensTheChatOrAsksForTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        val page = host(BusinessChatFragment())

        BusinessChatFragment.openInBusinessApp(page)
        assertEquals(app.getString(R.string.lw), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        page.requireView().findViewById<TextInputEditText>(R.id.acl).setText("49")
        page.requireView().findViewById<TextInputEditText>(R.id.aco).setText("15112345")
        page.requireView().findViewById<TextInputEditText>(R.id.acm).setText("hi there")
        BusinessChatFragment.openInBusinessApp(page)

        val chat = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp.w4b", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=4915112345&text=hi%20there", chat.dataString)
    }
}
