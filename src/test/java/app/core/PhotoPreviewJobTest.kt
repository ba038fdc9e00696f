package app.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.core.StatusTestHost.WA_FOLDER
import app.core.StatusTestHost.awaitMain
import app.core.StatusTestHost.status
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The photo preview opened on a status photo shows it among the others, and its download
 * button saves it: the button is busy while the save runs and reads "Saved", with the delete icon,
 * once it is done; the next, unsaved photo reads "Download" without it.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPreviewJobTest {
    @Test
    fun previewShowsTheChosenPhotoAndSavesIt() {
        StatusTestHost.openPrefs()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[LocalDataViewModel::class.java]
        StatusFolderProvider.grant(activity.contentResolver, WA_FOLDER)
        listOf("a.jpg", "b.jpg", "c.jpg").forEachIndexed { age, name -> status(WA_FOLDER, name, 1_000L + age) }
        model.queryWAPhoto(activity)
        awaitMain { model.listPhotoMedia.value?.size == 3 }
        val shown = model.listPhotoMedia.value!!.indexOfFirst { it.path.endsWith("c.jpg") }

        val fragment = ImagePreviewFragment.Factory.create(model.listPhotoMedia.value!![shown], true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.ob)
        assertEquals(shown, pager.currentItem)
        assertEquals("c.jpg", view.findViewById<TextView>(R.id.oa).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.o6).visibility)

        val download = view.findViewById<View>(R.id.o3)
        download.performClick()
        assertFalse(download.isEnabled)
        awaitMain { fragment.saveState != 2 }
        assertEquals(1, fragment.saveState)
        assertEquals(activity.getString(R.string.e0), view.findViewById<TextView>(R.id.o_).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.o6).visibility)

        // The save queries the status list again; the next photo is then swiped to.
        awaitMain { fragment.adapter.items.size == 3 }
        pager.currentItem = (shown + 1) % 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the next, unsaved photo offers no delete", View.GONE, view.findViewById<View>(R.id.o6).visibility)
        assertEquals(activity.getString(R.string.dy), view.findViewById<TextView>(R.id.o_).text.toString())
    }
}
