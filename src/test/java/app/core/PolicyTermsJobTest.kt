/*
 * Checks the two link spans against Robolectric's package manager. With no activity resolving the
 * policy URL, a click starts nothing. Once a fake browser is registered for a VIEW of that URL,
 * both spans start a VIEW of the same URL. The span's draw state takes its colour from a color
 * resource. The first click must come before the resolve info is added, because the registration
 * lasts for the rest of the test.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import app.base.core.TermsLinkSpan
import com.valsanor.statussaver.ui.activity.SplashActivity
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's policy and terms links open their page in a browser, tinted as links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyTermsJobTest {
    private val policy = "https://appmaker.example/privacy-policy.html"

    @Test
    fun policyAndTermsLinksOpenTheirPage() {
        // Only the splash as a context is needed, not its start-up.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        val view = View(splash)

        // Without a browser nothing starts and nothing fails.
        PolicyLinkSpan(splash).onClick(view)
        // A null result means the click started nothing while no activity resolves the URL, and
        // the call above threw nothing.
        assertNull(shadowOf(splash).nextStartedActivity)

        val browser = ResolveInfo().apply {
            // A package name and a class name are enough for the shadow package manager to return
            // this entry for the matching VIEW intent.
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(policy)), browser)

        PolicyLinkSpan(splash).onClick(view)
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(policy, opened.dataString)

        TermsLinkSpan(splash).onClick(view)
        // The terms span is expected to open the same URL as the policy span, so only its data
        // string is compared.
        assertEquals(policy, shadowOf(splash).nextStartedActivity.dataString)

        val paint = TextPaint()
        PolicyLinkSpan(splash).updateDrawState(paint)
        // Drawing the span sets the paint colour to the resolved color resource, so links show in
        // that tint.
        assertEquals(ContextCompat.getColor(splash, R.color.wn), paint.color)
    }
}
