/*
 * Drives the empty status photo page through to the store link. Preferences are opened, the page
 * is hosted, the statuses folder is granted with no files in it and the photo query is run, so the
 * empty view must show before anything is clicked. The click on that view's button must then add
 * one child fragment, the sheet, whose root view is itself the clickable entry. The started intent
 * is read from the application's shadow.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.core.StatusTestHost.WA_FOLDER
import app.core.StatusTestHost.awaitMain
import app.core.StatusTestHost.host
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From an empty status list: its button opens the sheet whose entry opens the chosen
 * messaging app, here its store page because it is not installed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAppJobTest {
    @Test
    fun emptyListOffersTheChosenAppsStorePage() {
        StatusTestHost.openPrefs()
        val page = host(LocalStatusImageFragment())
        StatusFolderProvider.grant(page.requireContext().contentResolver, WA_FOLDER)
        page.localDataViewModel.queryWAPhoto(page.requireContext())
        val empty = page.requireView().findViewById<View>(R.id.pw)
        // The query's result arrives after the call returns, so the test pumps the main looper
        // until the empty view becomes visible.
        awaitMain { empty.visibility == View.VISIBLE }

        page.requireView().findViewById<View>(R.id.ado).performClick()
        awaitMain { page.childFragmentManager.fragments.isNotEmpty() }
        // single() fails the test if the click added more or fewer than one child fragment, so the
        // sheet must be the page's only child.
        val sheet = page.childFragmentManager.fragments.single() as BottomSheetMore
        (sheet.requireView() as TextView).performClick()

        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The entry starts a VIEW intent whose data is the store URI with the chosen app's package
        // id.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.whatsapp", store.dataString)
    }
}
