package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the home screen: the first-run guide shows on the first start only and leads to the
 * tutorial dialog; the options dialog opens on back and closes, leaving the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class GuideAndOptionsJobTest {
    @Test
    fun theGuideShowsOnceAndTheTutorialAndOptionsOpenAndClose() {
        val first = HomeTestHost.home()
        val guide = first.requireView().findViewById<View>(R.id.md)
        assertEquals(View.VISIBLE, guide.visibility)
        guide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, guide.visibility)
        val tutorial = first.requireActivity().supportFragmentManager.fragments.first { it is StartDialog } as StartDialog
        clickable(tutorial.requireDialog().window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tutorial.isAdded)

        val again = HomeTestHost.home()
        assertEquals(View.GONE, again.requireView().findViewById<View>(R.id.md).visibility)
        // Back on the home screen opens the options (exit) dialog, as its options button n_ does.
        @Suppress("DEPRECATION")
        again.requireActivity().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val options = again.requireActivity().supportFragmentManager.fragments.first { it is OptionsDialog } as OptionsDialog
        options.requireDialog().findViewById<View>(R.id.ke).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(options.isAdded)
        assertTrue(again.isResumed)
    }

    /** The view in the tree that takes clicks (the tutorial's whole card). */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
