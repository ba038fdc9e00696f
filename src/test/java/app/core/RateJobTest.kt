/*
 * Exercises the rate dialog and its callers in three tests that share one helper. The helper shows
 * the dialog, lays out the star bar at a fixed size and taps the centre of the wanted star. It
 * then presses submit and drains the main looper, so the checks after it see the resulting intent
 * or dismissal. The last two tests run under the App class because they host the home screen, its
 * ad-dismiss listener and its drawer.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import com.valsanor.statussaver.App
import com.wa.status.saver.downloadstatus.video.image.R
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The rate dialog sends up to three stars to the feedback e-mail, more to the review or the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateJobTest {
    /**
     * beforeSubmit runs after the rating is set and before submit is pressed, so a test can change
     * state that the submit path reads; the five-star case clears the review info this way.
     */
    private fun rateAndSubmit(host: FragmentActivity, stars: Int, beforeSubmit: () -> Unit = {}): RateUsDialog {
        val dialog = RateUsDialog()
        dialog.showDialog(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val window = dialog.dialog!!
        val bar = window.findViewById<ScaleRatingBar>(R.id.a1x)
        // The bar needs a size before it can map a touch to a rating. At 500 pixels wide with five
        // stars, as the x formula assumes, each star spans 100 pixels.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 500, 100)
        // This is the centre of the wanted star. For 3 stars, x = 3 * 100 - 50 = 250, inside the
        // 200 to 300 band of the third star.
        val x = stars * 100f - 50f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap with no movement.
        bar.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 50f, 0))
        bar.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 50f, 0))
        // The rating is checked before submitting, so a wrong touch mapping fails here and not in
        // the outcome checks.
        assertEquals(stars.toFloat(), bar.rating)
        beforeSubmit()
        window.findViewById<View>(R.id.zi).performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun lowRatingMailsFeedbackHighRatingReviewsOrOpensTheStore() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Play's review service is not on the device: the library's own fake answers instead.
        AppLauncher.instance = AppLauncher().apply { reviewManager = FakeReviewManager(host) }

        // Three stars is the highest rating on the feedback path. The chooser wraps a SEND whose
        // first recipient is the string resource.
        val low = rateAndSubmit(host, 3)
        val mail = shadowOf(host.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(host.getString(R.string.a), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertFalse(low.isAdded)

        // The review info asked for when the dialog opened is there: four stars go to the in-app review.
        assertNotNull(AppLauncher.instance!!.reviewInfo)
        val high = rateAndSubmit(host, 4)
        // Neither shadow records a start, because the in-app review goes through the fake review
        // manager and not through an activity intent.
        assertNull(shadowOf(host.application).nextStartedActivity)
        assertNull(shadowOf(host).nextStartedActivity)
        assertFalse(high.isAdded)

        // Without review info the store page opens.
        rateAndSubmit(host, 5) { AppLauncher.instance!!.reviewInfo = null }
        // The store intent may be recorded on either the application's shadow or the activity's
        // shadow, so both are read and the first one found is compared.
        val opened = listOfNotNull(shadowOf(host.application).nextStartedActivity, shadowOf(host).nextStartedActivity)
        assertEquals("market://details?id=" + host.packageName, opened.first().dataString)
    }

    /** After a saved status's ad, the rate prompt comes on the first dismissal and then every third. */
    @Test
    @Config(application = App::class)
    fun theRatePromptComesOnEveryThirdSavedAd() {
        // The dismiss count is a companion field and may keep a value from an earlier test.
        // Resetting it makes the first dismissal here count as the first.
        RateUsDialog.dismissCount = 0
        val home = HomeTestHost.home()
        val listener = AdDismissListener(home)
        // Each of four dismissals records how many rate dialogs it left. They are dismissed every
        // round, so later counts include only new ones. The expected 1, 0, 0, 1 means the prompt
        // comes on dismissals 1 and 4: the first, then every third.
        val shown = (1..4).map {
            listener.onAdsDismiss()
            ShadowLooper.idleMainLooper()
            val dialogs = home.requireActivity().supportFragmentManager.fragments.filterIsInstance<RateUsDialog>()
            dialogs.forEach { it.dismissAllowingStateLoss() }
            ShadowLooper.idleMainLooper()
            dialogs.size
        }
        assertEquals(listOf(1, 0, 0, 1), shown)
    }

    /** The drawer's Feedback row sends the rate dialog's feedback e-mail; its Share row shares the app's store page. */
    @Test
    @Config(application = App::class)
    fun theDrawerSendsFeedbackAndSharesTheApp() {
        val home = HomeTestHost.home()
        val app = home.requireActivity().application
        // Any start left from hosting the home is cleared, so the next reads return only the
        // drawer rows' intents.
        shadowOf(app).clearNextStartedActivities()

        home.requireView().findViewById<View>(R.id.nf).performClick()
        // The Feedback row's chooser carries a SEND checked by the same first recipient the rate
        // dialog uses.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.a), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        home.requireView().findViewById<View>(R.id.ne).performClick()
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store page prefix followed by this app's package name.
        assertEquals(AppLauncher.STORE_PAGE + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
