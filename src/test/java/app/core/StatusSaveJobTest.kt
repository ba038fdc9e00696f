package app.core

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.StatusTestHost.WA_FOLDER
import app.core.StatusTestHost.awaitMain
import app.core.StatusTestHost.host
import app.core.StatusTestHost.status
import com.google.sdk_bmik.SdkTestApplication
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From a status row: the download icon saves the status through MediaStore into
 * "Status Saver Media" (Android 10 and later), the share icon shares it through the app's
 * FileProvider. The Application is the ads SDK's side of the app's, as the save ends in its ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkTestApplication::class)
class StatusSaveJobTest {
    private lateinit var page: LocalStatusImageFragment

    @Before
    fun setUp() {
        StatusTestHost.openPrefs()
        page = host(LocalStatusImageFragment())
        StatusFolderProvider.grant(page.requireContext().contentResolver, WA_FOLDER)
        status(WA_FOLDER, "shot.jpg", 1_000)
        page.localDataViewModel.queryWAPhoto(page.requireContext())
        awaitMain { page.adapter.itemCount == 1 }
    }

    private fun firstRow() = page.requireView().findViewById<RecyclerView>(R.id.a0k)
        .findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun downloadIconSavesThePhotoIntoStatusSaverMedia() {
        firstRow().findViewById<ImageView>(R.id.p2).performClick()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        awaitMain { resolver.insertStatements.isNotEmpty() }

        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures/Status Saver Media", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("shot.jpg", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The result shows with the "downloaded" ad: "saved" after it, or its own message when the
        // ad cannot show (no ad is loaded here).
        awaitMain { ShadowToast.getLatestToast() != null }
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf(app.getString(R.string.m8), app.getString(R.string.ky)))
    }

    @Test
    fun shareIconSharesTheFileThroughTheAppsFileProvider() {
        firstRow().findViewById<ImageView>(R.id.p5).performClick()

        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!
        @Suppress("DEPRECATION")
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.wa.status.saver.downloadstatus.video.image.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/shot.jpg"))
    }
}
