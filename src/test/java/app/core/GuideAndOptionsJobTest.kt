package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 25, on the home screen: the first-run guide shows on the first start only and leads to the
 * tutorial dialog; the options dialog opens and closes.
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
        again.requireView().findViewById<View>(R.id.n_).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = again.requireActivity().supportFragmentManager.fragments.first { it is OptionsDialog } as OptionsDialog
        options.requireDialog().findViewById<View>(R.id.ke).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(options.isAdded)
    }

    /** The view in the tree that takes clicks (the tutorial's whole card). */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
