package app.core

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 13: the photo preview opened on a status photo shows it among the others, and its download
 * button saves it: the button is busy while the save runs and reads "Saved" once it is done.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPreviewJobTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun previewShowsTheChosenPhotoAndSavesIt() {
        val photos = listOf("a.jpg", "b.jpg", "c.jpg").map {
            val file = folder.newFile(it)
            StatusSaveMedia(file.path, false, "", Uri.fromFile(file))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[LocalDataViewModel::class.java].listPhotoMedia.value = photos

        val fragment = ImagePreviewFragment.Factory.create(photos[2], true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals(2, view.findViewById<ViewPager2>(R.id.ob).currentItem)
        assertEquals("c.jpg", view.findViewById<TextView>(R.id.oa).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.o6).visibility)

        val download = view.findViewById<View>(R.id.o3)
        download.performClick()
        assertFalse(download.isEnabled)
        val deadline = System.currentTimeMillis() + 30_000
        while (fragment.saveState == 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, fragment.saveState)
        assertEquals(activity.getString(R.string.e0), view.findViewById<TextView>(R.id.o_).text.toString())
    }
}
