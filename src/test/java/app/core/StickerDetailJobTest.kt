/*
 * Exercises the pack detail screen in two ways: shown directly with a pack in its arguments, and
 * reached from the home screen's sticker tab. openDetail lays out p1's files and builds the pack
 * from JSON, so the title, total size and grid can be read at once. Whether the add button or the
 * added marker shows depends on the installed WhatsApp package and on a whitelist provider, played
 * here by AddedWhitelist. The last test runs under the full App and follows the taps from the home
 * screen to the ENABLE_STICKER_PACK chooser.
 */
package app.core

import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.sdk_bmik.SdkTestSupport.idleUntil
import com.google.gson.Gson
import com.valsanor.statussaver.App
import com.wa.status.saver.downloadstatus.video.image.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pack detail screen: title, size of the downloaded stickers, grid, add button state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StickerDetailJobTest {
    /**
     * Fresco and the shared preferences must exist before any sticker screen is shown.
     */
    @Before
    fun setUp() = StickerTestSupport.startApp()

    private fun openDetail(): StickerDetailFragment {
        val app = StickerTestSupport.app
        StickerTestSupport.serverFiles(File(app.filesDir, "stickers_asset/p1"))
        // The tray goes under try/, matching the downloaded layout.
        File(app.filesDir, "stickers_asset/p1/tray.png").renameTo(File(app.filesDir, "stickers_asset/p1/try/tray.png").apply { parentFile!!.mkdirs() })
        val json = StickerTestSupport.packJson("p1", File("/srv"))
        // The pack comes from one JSON object, not from preferences, so nothing is stored for this
        // screen.
        val pack = Gson().fromJson(json, StickerPackEntry::class.java).toDto()
        // The detail takes its pack from the "sticker_pack" parcelable argument.
        val fragment = StickerDetailFragment().apply { arguments = Bundle().apply { putParcelable("sticker_pack", pack) } }
        StickerTestSupport.show(fragment)
        return fragment
    }

    @Test
    fun detailShowsTitleSizeGridAndAddButton() {
        val view = openDetail().requireView()
        assertEquals("Pack p1", view.findViewById<TextView>(R.id.a3b).text.toString())
        // The expected text matches the two stickers' 1024 + 512 = 1536 bytes, which is 1.5 ×
        // 1024; the 100-byte tray is not in that sum.
        assertEquals("1.5 KB", view.findViewById<TextView>(R.id.a3c).text.toString())
        // One grid cell for each sticker in the pack's JSON.
        assertEquals(2, view.findViewById<RecyclerView>(R.id.a3j).adapter!!.itemCount)
        // No app reports the pack as added, so the add button a38 shows.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.a38).visibility)
    }

    /** WhatsApp's whitelist provider (the host's part) reporting the pack as added. */
    class AddedWhitelist : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets one row with result 1, whatever the uri or selection, so any pack asked
         * about reads as added.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("result")).apply { addRow(arrayOf(1)) }
        /**
         * Only query is used; the other operations do nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aPackWhatsAppHoldsShowsAdded() {
        shadowOf(StickerTestSupport.app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true } })
        // Registered under the whitelist-check authority, so the detail's check reaches
        // AddedWhitelist.
        Robolectric.setupContentProvider(AddedWhitelist::class.java, "com.whatsapp.provider.sticker_whitelist_check")
        val view = openDetail().requireView()
        // The added state can arrive after the view is first laid out, so the test idles until it
        // shows.
        idleUntil { view.findViewById<View>(R.id.a39).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.a39).visibility)
        // Once the pack is added, the marker a39 takes the place of the add button a38.
        assertEquals(View.GONE, view.findViewById<View>(R.id.a38).visibility)
    }

    /**
     * From the home screen: the sticker tab's pack opens its detail, whose add button adds
     * the pack as the list's add does (the ENABLE_STICKER_PACK chooser).
     */
    @Test
    @Config(application = App::class)
    fun theDetailsAddButtonAddsThePack() {
        val app = StickerTestSupport.app
        StickerTestSupport.serverFiles(File(app.filesDir, "stickers_asset/p1"))
        // The sticker tab lists this stored list, so p1 becomes its first row.
        PrefsHelper.getPreferences().edit()
            .putString("KEY_STICKER_PACK_JSON", "[" + StickerTestSupport.packJson("p1", File("/srv")) + "]").commit()
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true } })
        val home = HomeTestHost.home()
        val activity = home.requireActivity()
        // Opens the sticker tab on the home screen.
        home.requireView().findViewById<View>(R.id.nk).performClick()
        // The tab's fragment and its rows appear only after later main-thread work, so the test
        // waits for at least one row.
        idleUntil { home.childFragmentManager.fragments.any { it is StickerPackFragment && (it.adapter?.itemCount ?: 0) > 0 } }
        val list = home.childFragmentManager.fragments.first { it is StickerPackFragment } as StickerPackFragment
        // a3e in the first row opens the detail, which is added to the activity's fragment manager
        // rather than to the home fragment's child manager.
        list.requireView().findViewById<RecyclerView>(R.id.mf).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.a3e).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is StickerDetailFragment && it.isResumed } }
        val detail = activity.supportFragmentManager.fragments.first { it is StickerDetailFragment } as StickerDetailFragment

        detail.requireView().findViewById<View>(R.id.a38).performClick()
        // The detail's add starts the same chooser for result as the list's add.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val add = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.action)
        // The intent carries the identifier of the pack the detail shows.
        assertEquals(detail.stickerPack.identifier, add.getStringExtra("sticker_pack_id"))
    }
}
