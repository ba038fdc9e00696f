/*
 * Tests saved-media deletion from two sides. The first places a file in the saved photo directory
 * before the home is built, opens the third page, waits for its photo child page, opens the item's
 * preview and confirms the delete in the dialog, then expects both the item and the file gone. The
 * second calls the view model's delete directly, with the business account chosen in preferences,
 * and expects the reload to list that account's statuses.
 */
package app.core

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.StatusTestHost.awaitMain
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The saved tab shows a saved photo; its preview's delete removes the file and the item. */
@RunWith(RobolectricTestRunner::class)
class SavedMediaJobTest {
    @Test
    fun savedPhotoShowsOnTheSavedPageAndDeleteRemovesIt() {
        // The file exists before the home is built, so the saved page's first load finds it; the
        // 64 bytes make it a non-empty file.
        val saved = File(ImageUrls.savedPhotoDir(), "kept.jpg").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(64) { it.toByte() })
        }
        val home = HomeTestHost.home()
        home.requireView().findViewById<View>(R.id.nj).performClick()
        // Page index 2 is the saved tab. The safe casts let the wait retry until that page and its
        // child pages exist.
        awaitMain { (home.pages[2] as? SavedMediaFragment)?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val photos = (home.pages[2] as SavedMediaFragment).childFragmentManager.fragments
            .first { it is LocalStatusImageFragment } as LocalStatusImageFragment
        awaitMain { photos.adapter.itemCount == 1 }
        assertEquals(saved.path, photos.adapter.currentList[0].path)

        val list = photos.requireView().findViewById<RecyclerView>(R.id.a0k)
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The preview is added through the home's parent fragment manager into container R.id.mi,
        // so that is where the wait looks.
        val fragments = home.parentFragmentManager
        awaitMain { fragments.findFragmentById(R.id.mi) is ImagePreviewFragment }
        val preview = fragments.findFragmentById(R.id.mi) as ImagePreviewFragment
        val delete = preview.requireView().findViewById<View>(R.id.o6)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete icon first asks for confirmation through an ActionDialog added as a child of
        // the preview, and the clicked button confirms it.
        val dialog = preview.childFragmentManager.fragments.first { it is ActionDialog } as ActionDialog
        dialog.requireDialog().findViewById<View>(R.id.h5).performClick()

        // Deletion and the list update finish later, so the test waits for the empty adapter
        // before checking the file.
        awaitMain { photos.adapter.itemCount == 0 }
        assertFalse(saved.exists())
        assertEquals(0, photos.adapter.itemCount)
    }

    @Test
    fun deletingASavedPhotoReloadsTheChosenAccountsStatuses() {
        StatusTestHost.openPrefs()
        // commit() writes synchronously, so the account is stored before the view model's delete
        // triggers its reload.
        PrefsHelper.getPreferences().edit().putString("key_type_account", "com.whatsapp.w4b").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[LocalDataViewModel::class.java]
        val business = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
        StatusFolderProvider.grant(activity.contentResolver, business)
        StatusTestHost.status(business, "business.jpg", 1_000)
        val saved = File(ImageUrls.savedPhotoDir(), "kept.jpg").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(64) { it.toByte() })
        }

        // The media carries the saved file's path in both path fields. Only the file's removal and
        // the reloaded list are checked.
        model.deleteFile(activity, StatusSaveMedia(saved.path, true, saved.path, null))
        awaitMain { model.listPhotoMedia.value?.isNotEmpty() == true }
        // Only business.jpg is listed. The reload reads the statuses folder of the account stored
        // in preferences, and the deleted saved file is gone.
        assertEquals(listOf("business.jpg"), model.listPhotoMedia.value!!.map { File(it.path).name })
        assertFalse(saved.exists())
    }
}
