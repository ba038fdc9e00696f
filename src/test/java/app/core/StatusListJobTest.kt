/*
 * Hosts the status pages, with preferences opened before each test. Each test grants the statuses
 * folder through the test provider, writes status files with set modification times, then runs the
 * query the activity would run and waits on the adapters. The expected lists are ordered by
 * modification time, newest first, with photos and videos each filtered by type and zero-size
 * files left out. The third test checks that rows recycled by scrolling keep a live lifecycle
 * scope.
 */
package app.core

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.StatusTestHost.WA_FOLDER
import app.core.StatusTestHost.awaitMain
import app.core.StatusTestHost.host
import app.core.StatusTestHost.status
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import kotlinx.coroutines.isActive

/**
 * The status pages list the photos and the videos of a granted WhatsApp statuses folder,
 * newest first, hide the access block once the folder is granted, and a pull reloads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusListJobTest {
    /**
     * Compares file names only, so the expectations do not depend on the storage root.
     */
    private fun names(list: List<StatusSaveMedia>) = list.map { File(it.path).name }

    @Before
    fun setUp() = StatusTestHost.openPrefs()

    @Test
    fun photoPageShowsTheGrantedFolderPhotosNewestFirst() {
        val page = host(LocalStatusImageFragment())
        // Without a grant the page shows its access block.
        page.updateList(null)
        // updateList(null) gives the page its no-folder state, in which the access block shows.
        assertEquals(View.VISIBLE, page.requireView().findViewById<LinearLayout>(R.id.pu).visibility)

        StatusFolderProvider.grant(page.requireContext().contentResolver, WA_FOLDER)
        status(WA_FOLDER, "old.jpg", 1_000)
        status(WA_FOLDER, "new.jpg", 3_000)
        status(WA_FOLDER, "clip.mp4", 2_000)
        // This file is the newest but empty, and the expected two items show that zero-size files
        // are not listed.
        status(WA_FOLDER, "empty.jpg", 4_000, size = 0)
        // As MainActivity.onResume asks for the chosen app's statuses.
        ViewModelProvider(page.requireActivity())[LocalDataViewModel::class.java].queryWAPhoto(page.requireContext())
        awaitMain { page.adapter.itemCount == 2 }

        // new.jpg at 3000 comes before old.jpg at 1000, and clip.mp4 belongs to the video page.
        assertEquals(listOf("new.jpg", "old.jpg"), names(page.adapter.currentList))
        assertEquals(View.GONE, page.requireView().findViewById<LinearLayout>(R.id.pu).visibility)
    }

    @Test
    fun videoPageListsVideosNewestFirstAndPullReloadsThem() {
        val page = host(LocalStatusFragment())
        StatusFolderProvider.grant(page.requireContext().contentResolver, WA_FOLDER)
        status(WA_FOLDER, "a.mp4", 1_000)
        status(WA_FOLDER, "b.mp4", 2_000)
        status(WA_FOLDER, "photo.jpg", 3_000)
        page.localDataViewModel.queryWAVideo(page.requireContext())
        awaitMain { page.mediaAdapter.itemCount == 2 }
        // photo.jpg at 3000 is the newest file but not a video, so b.mp4 at 2000 leads.
        assertEquals(listOf("b.mp4", "a.mp4"), names(page.mediaAdapter.currentList))

        status(WA_FOLDER, "c.mp4", 5_000)
        val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.a3t)
        // The pull gesture ends in the layout's refresh listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitMain { page.mediaAdapter.itemCount == 3 }
        // c.mp4 at 5000 was written after the first load, so only the reload can list it, and it
        // leads.
        assertEquals(listOf("c.mp4", "b.mp4", "a.mp4"), names(page.mediaAdapter.currentList))
    }

    @Test
    fun videoRowsScrolledAwayAndBackKeepTheirThumbnailScope() {
        val page = host(LocalStatusFragment())
        StatusFolderProvider.grant(page.requireContext().contentResolver, WA_FOLDER)
        // Forty rows, timed 1000 to 1039, make a list long enough that scrolling to the end
        // detaches the first rows.
        repeat(40) { status(WA_FOLDER, "v$it.mp4", 1_000L + it) }
        page.localDataViewModel.queryWAVideo(page.requireContext())
        awaitMain { page.mediaAdapter.itemCount == 40 }

        // Rows scrolled off are detached and recycled; shown again, their lifecycle scope, which
        // runs their thumbnail loads, must still be alive.
        val list = page.requireView().findViewById<RecyclerView>(R.id.a0k)
        list.scrollToPosition(39)
        awaitMain { list.findViewHolderForAdapterPosition(39) != null }
        list.scrollToPosition(0)
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        // Every row attached after scrolling back is checked, so a reused holder whose scope ended
        // on detach fails here.
        for (i in 0 until list.childCount) {
            assertTrue((list.getChildViewHolder(list.getChildAt(i)) as LifecycleOwner).lifecycleScope.coroutineContext.isActive)
        }
    }
}
