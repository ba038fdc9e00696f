/*
 * Drives the video preview fragment over two empty files held by the activity's
 * LocalDataViewModel. The fragment opens on the chosen video's page of a ViewPager2, whose pages
 * are VideoPlayerAdapter holders, each with a player. The test reads the title and controls, steps
 * back with playButton, and checks that the player is released when the fragment is removed.
 * Idling the main looper after the transaction and the click lets the posted page changes run.
 */
package app.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valsanor.statussaver.repository.LocalRepository
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The video preview opened on the second of two status videos shows that one, plays it,
 * as not saved, and its back control (playButton) goes to the first, while its forward control
 * (thumbnailImage) is disabled on the last (the adapter's actions in their right order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPreviewJobTest {
    /**
     * A fresh temporary folder for each test, removed afterwards, holds the video files.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun previewShowsTheChosenVideoAndSwipesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // mapFiles turns the two files into media items in list order, so videos[1] is second.mp4.
        val videos = LocalRepository().mapFiles(activity, listOf("first.mp4", "second.mp4").map { folder.newFile(it) })
        // The list is set before the fragment is added; the pager then holds both videos, and the
        // chosen one lands on index 1.
        ViewModelProvider(activity)[LocalDataViewModel::class.java].listVideoMedia.value = videos

        val fragment = VideoPreviewFragment.Factory.create(videos[1])
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work posted while the pager moved to the chosen page.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.adi)
        val title = fragment.requireView().findViewById<TextView>(R.id.adg)
        assertEquals(1, pager.currentItem)
        assertEquals("second.mp4", title.text.toString())
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.ad2).visibility)
        // ad6 is hidden for a status that has not been saved.
        assertEquals("a status is not saved", View.GONE, fragment.requireView().findViewById<View>(R.id.ad6).visibility)
        assertEquals(activity.getString(R.string.dy), fragment.requireView().findViewById<TextView>(R.id.adf).text.toString())

        // ViewPager2's first child is its internal RecyclerView, which holds the page holders.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)
                as VideoPlayerAdapter.VideoViewHolder
        assertNotNull("the shown page's player is started", page.binding.videoView.player)

        // On the last page the forward control is disabled, while back stays enabled.
        assertFalse("no forward from the last video", page.binding.thumbnailImage.isEnabled)
        assertTrue(page.binding.playButton.isEnabled)
        page.binding.playButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from index 1 lands on 0, and the title follows.
        assertEquals(0, pager.currentItem)
        assertEquals("first.mp4", title.text.toString())

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // The holder kept from before shows that removal dropped its player.
        assertNull("leaving the preview releases the player", page.binding.videoView.player)
    }
}
