/*
 * From the home screen, this test opens the message page through the drawer entry and expects two
 * tabs. Each tab holds a BusinessChatFragment tied to one app. For each tab, an empty send must
 * show a message and start nothing. A filled send must start a VIEW intent for that tab's package,
 * with the code and number joined and the text encoded.
 */
package app.core

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import app.core.StatusTestHost.awaitMain
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * From the home screen: the drawer's message entry opens the message page, whose tabs hold
 * the direct chat pages; each opens a chat with the typed number in its app, after the send's ad,
 * and refuses an empty number with a message.
 */
@RunWith(RobolectricTestRunner::class)
class DirectChatJobTest {
    @Test
    fun eachTabSendsToItsAppOrAsksForTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("com.whatsapp", "com.whatsapp.w4b")) {
            // Both packages are registered with the package manager, so each tab's target app is
            // installed.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }
        val home = HomeTestHost.home()
        // Activities started while the home screen was built are dropped. The null check later
        // then sees only starts caused by the empty send.
        shadowOf(app).clearNextStartedActivities()
        home.requireView().findViewById<View>(R.id.nr).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The message page lives in the activity's fragment manager, not among the home fragment's
        // children.
        val page = home.requireActivity().supportFragmentManager.fragments.first { it is RecoveryFeatureFragment }
        val tabs = page.requireView().findViewById<TabLayout>(R.id.w5)
        assertEquals(2, tabs.tabCount)

        for ((tab, chatPackage) in listOf(0 to "com.whatsapp", 1 to "com.whatsapp.w4b")) {
            tabs.getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, page.requireView().findViewById<ViewPager2>(R.id.w4).currentItem)
            // ViewPager2 can keep the other tab's page alive, so only the resumed page is the one
            // on screen.
            val chat = page.childFragmentManager.fragments
                .first { it is BusinessChatFragment && it.isResumed } as BusinessChatFragment
            assertEquals(chatPackage, chat.chatPackage)

            // The toast record is cleared so that the wait below needs a toast from this send, not
            // one from the previous tab.
            ShadowToast.reset()
            chat.requireView().findViewById<View>(R.id.qb).performClick()
            awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(R.string.lw), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)

            // The country code 49 and number 15112345 form phone=4915112345 in the expected link.
            chat.requireView().findViewById<TextInputEditText>(R.id.acl).setText("49")
            chat.requireView().findViewById<TextInputEditText>(R.id.aco).setText("15112345")
            chat.requireView().findViewById<TextInputEditText>(R.id.acm).setText("hi there")
            chat.requireView().findViewById<View>(R.id.qb).performClick()
            var sent: Intent? = null
            // The started intent is captured inside the wait, because reading nextStartedActivity
            // removes it.
            awaitMain { shadowOf(app).nextStartedActivity?.also { sent = it } != null }
            assertEquals(Intent.ACTION_VIEW, sent!!.action)
            assertEquals(chatPackage, sent!!.`package`)
            // The space in "hi there" appears as %20 in the text parameter.
            assertEquals("https://api.whatsapp.com/send?phone=4915112345&text=hi%20there", sent!!.dataString)
        }
    }
}
