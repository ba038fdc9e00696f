/*
 * Covers the sticker list fed by the remote-config value data_sticker. The view model copies each
 * pack's images from file URLs into filesDir/stickers_asset and stores the JSON. It then queries
 * the packs into the adapter with ad rows between them. The second test shows the empty state when
 * there is neither a remote value nor a stored pack.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.sdk_bmik.SdkTestSupport.idleUntil
import app.core.StickerTestSupport.packJson
import app.core.StickerTestSupport.serverFiles
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.wa.status.saver.downloadstatus.video.image.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pack list filled from the remote-config value data_sticker, the packs downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StickerListJobTest {
    @Before
    fun setUp() = StickerTestSupport.startApp()

    @Test
    fun remotePacksAreDownloadedAndListedWithAdRows() {
        val server = serverFiles(File(StickerTestSupport.app.cacheDir, "server"))
        // Twelve packs, and one whose identifier climbs out of stickers_asset (the guard keeps it out).
        val packs = (0 until 12).map { packJson("p$it", server) } + packJson("../../escape", server)
        val json = packs.joinToString(",", "[", "]")
        // The config map is filled directly, so no network fetch is involved.
        AdsController.getInstance().remoteConfigData["data_sticker"] = SdkRemoteConfigDto(json, 0.0)

        val fragment = StickerPackFragment()
        val activity = StickerTestSupport.show(fragment)
        // Starts the download; the files appear later, hence the wait below.
        fragment.stickerViewModel.downDataStickerRemote(activity)
        val assets = File(activity.filesDir, "stickers_asset")
        // A pack counts as fully copied when s1.webp has its full 512 bytes and the tray exists
        // under try/.
        idleUntil { (0 until 12).all { File(assets, "p$it/s1.webp").length() == 512L && File(assets, "p$it/try/tray.png").exists() } }
        // The remote string is stored verbatim, escape entry included.
        assertEquals(json, PrefsHelper.getStickerPackJson())
        assertEquals(1024L, File(assets, "p0/s0.webp").length())
        // stickers_asset/../../escape would resolve to a folder beside filesDir; nothing is
        // written there.
        assertFalse(File(activity.filesDir.parentFile, "escape").exists())

        fragment.stickerViewModel.queryStickerPack()
        // 16 rows: the 13 packs, escape included, plus 3 ad rows.
        idleUntil { fragment.adapter.itemCount == 16 }
        assertEquals(16, fragment.adapter.itemCount)
        // Ad rows at the positions the view model inserts them.
        assertEquals(listOf(3, 8, 14), fragment.adapter.packs.indices.filter { fragment.adapter.packs[it].identifier == null })
        assertEquals("Pack p0", fragment.adapter.packs[0].name)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.mf)
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue(fragment.requireView().findViewById<View>(R.id.ps).visibility != View.VISIBLE)
    }

    @Test
    fun withoutNetworkAndStoredPacksTheNoInternetBlockShows() {
        val fragment = StickerPackFragment()
        StickerTestSupport.show(fragment)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.ps).visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.mf).visibility)
        // firstOrNull after ?. passes both for a null value and for an empty list.
        assertNull(fragment.stickerViewModel.listStickerPack.value?.firstOrNull())
    }
}
