/*
 * From the home screen, this test grants access to the business statuses folder and adds one
 * status there. It then taps the toolbar icon and waits for StatusTypeDialog. It makes two clicks
 * in the dialog and expects the account type to be stored and the photo page to list that one
 * file.
 */
package app.core

import android.view.View
import app.core.StatusTestHost.awaitMain
import app.core.StatusTestHost.status
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The toolbar's app icon opens the choice of messaging app, and the photo page follows the choice. */
@RunWith(RobolectricTestRunner::class)
class ChooseAppJobTest {
    /**
     * The folder path is relative, and the same value goes to both the grant and the status, so
     * the listed file comes from the granted folder.
     */
    private val businessFolder = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"

    @Test
    fun choosingBusinessStoresItAndListsItsStatuses() {
        val home = HomeTestHost.home()
        StatusFolderProvider.grant(home.requireContext().contentResolver, businessFolder)
        status(businessFolder, "business.jpg", 2_000)

        home.requireView().findViewById<View>(R.id.n9).performClick()
        awaitMain { home.childFragmentManager.fragments.any { it is StatusTypeDialog } }
        val dialog = home.childFragmentManager.fragments.first { it is StatusTypeDialog } as StatusTypeDialog
        // The two dialog clicks run in this order, and the assertions below depend on both.
        dialog.requireDialog().findViewById<View>(R.id.zq).performClick()
        dialog.requireDialog().findViewById<View>(R.id.h5).performClick()

        val photos = home.pages[0] as LocalStatusImageFragment
        // The photo list fills after the dialog closes, so the test waits for its single item
        // before reading it.
        awaitMain { photos.adapter.itemCount == 1 }
        assertEquals("com.whatsapp.w4b", PrefsHelper.getAccountType())
        assertEquals("business.jpg", File(photos.adapter.currentList[0].path).name)
    }
}
