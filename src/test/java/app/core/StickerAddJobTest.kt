/*
 * Checks how a sticker pack is handed to WhatsApp and how the app's own sticker provider serves
 * it. setUp lays out pack p1 under filesDir/stickers_asset and stores a one-pack list in
 * preferences. The add tests fire the list adapter's add listener and read the activity
 * Robolectric recorded as started. The provider test queries StickerContentProvider at the app's
 * authority. Installed packages and the whitelist provider are set per test, and they decide
 * whether the add opens a chooser, sends a direct intent or shows a toast.
 */
package app.core

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import app.core.StickerTestSupport.app
import com.google.gson.Gson
import com.valsanor.statussaver.model.dto.StickerPackDto
import com.valsanor.statussaver.provider.StickerContentProvider
import com.wa.status.saver.downloadstatus.video.image.R
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Adding a pack to WhatsApp: the intent, the whitelist check, the app's sticker provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StickerAddJobTest {
    /**
     * The authority the provider is registered under below, and the value the add intent must
     * carry as sticker_pack_authority.
     */
    private val authority = "com.wa.status.saver.downloadstatus.video.image.stickercontentprovider"

    @Before
    fun setUp() {
        StickerTestSupport.startApp()
        // p1's stickers are placed as a finished download leaves them, with the tray moved into
        // the try/ subfolder as the list test's downloaded packs have it.
        val assets = File(app.filesDir, "stickers_asset/p1")
        StickerTestSupport.serverFiles(assets)
        File(assets, "tray.png").renameTo(File(assets, "try/tray.png").apply { parentFile!!.mkdirs() })
        val json = "[" + StickerTestSupport.packJson("p1", File("/srv")) + "]"
        // commit writes synchronously, so the list fragment and the provider find the pack as soon
        // as they start.
        PrefsHelper.getPreferences().edit().putString("KEY_STICKER_PACK_JSON", json).commit()
    }

    /**
     * The add flow looks for an installed, enabled package; without one it toasts instead of
     * starting anything.
     */
    private fun installWhatsApp(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true } })

    private fun addFromList(pack: StickerPackDto): StickerHostActivity {
        val fragment = StickerPackFragment()
        val activity = StickerTestSupport.show(fragment)
        // Calls the adapter's listener directly, as a tap on a row's add control would.
        fragment.adapter.packListener.onAddSticker(pack)
        return activity
    }

    /**
     * Rebuilds the first stored pack through StickerPackEntry.toDto from the same JSON the list
     * reads.
     */
    private fun storedPack() = Gson().fromJson(PrefsHelper.getStickerPackJson(), Array<StickerPackEntry>::class.java)[0].toDto()

    @Test
    fun addingSendsEnableStickerPackWithTheProviderAuthority() {
        installWhatsApp("com.whatsapp")
        // With one app installed, the add goes through a chooser started for result that wraps the
        // ENABLE_STICKER_PACK intent.
        val chooser = shadowOf(addFromList(storedPack())).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val intent = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.action)
        assertEquals("p1", intent.getStringExtra("sticker_pack_id"))
        assertEquals(authority, intent.getStringExtra("sticker_pack_authority"))
        assertEquals("Pack p1", intent.getStringExtra("sticker_pack_name"))
    }

    @Test
    fun aPackOneAppHoldsGoesToTheOther() {
        installWhatsApp("com.whatsapp")
        installWhatsApp("com.whatsapp.w4b")
        // This provider answers every whitelist query with 1, so the pack counts as added in the
        // app owning that authority; no provider answers the other app's check.
        Robolectric.setupContentProvider(StickerDetailJobTest.AddedWhitelist::class.java, "com.whatsapp.provider.sticker_whitelist_check")
        val started = shadowOf(addFromList(storedPack())).nextStartedActivity
        // The chooser is skipped, and the intent targets by package the one app that lacks the
        // pack.
        assertEquals("com.whatsapp.w4b", started.`package`)
        assertEquals("p1", started.getStringExtra("sticker_pack_id"))
        // The whitelist flag: held by one installed app only, so not whitelisted.
        assertEquals(false, Assertions.isWhitelisted(app, "p1"))
    }

    @Test
    fun failureToasts() {
        val activity = addFromList(storedPack())
        // With no WhatsApp package installed, the add only shows toast a6.
        assertEquals(app.getString(R.string.a6), ShadowToast.getTextOfLatestToast())
        installWhatsApp("com.whatsapp")
        (activity.supportFragmentManager.fragments[0] as StickerPackFragment).adapter.packListener.onAddSticker(StickerPackDto())
        // An app is installed now, but the pack is empty, so toast ek shows; neither attempt
        // started an activity.
        assertEquals(app.getString(R.string.ek), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun providerServesMetadataStickersAndFiles() {
        Robolectric.setupContentProvider(StickerContentProvider::class.java, authority)
        val resolver = app.contentResolver
        // The metadata row for p1 gives the icon as the bare file name, not the try/ path.
        resolver.query(Uri.parse("content://$authority/metadata"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("p1", it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("Pack p1", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
            assertEquals("tray.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        resolver.query(Uri.parse("content://$authority/stickers/p1"), null, null, null, null)!!.use {
            // The sequence reads column 0 of each row until moveToNext returns false, so the names
            // come in the provider's row order.
            assertEquals(listOf("s0.webp", "s1.webp"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
        // Opening a served file needs java.io opened to Robolectric on JDK 17 (surefire argLine), so only
        // the refusals are checked here: a file the pack lacks, and a name that climbs out of its folder.
        val missing = Uri.parse("content://$authority/stickers_asset/p1/none.webp")
        // runCatching captures the thrown exception instead of failing the test.
        assertTrue(runCatching { resolver.openInputStream(missing) }.exceptionOrNull() is FileNotFoundException)
        // Uri.encode escapes the slashes, so the whole climb arrives as one path segment; decoded,
        // it would leave p1 and reach the preferences file, and the provider answers
        // FileNotFoundException instead.
        val outside = Uri.parse("content://$authority/stickers_asset/p1/" + Uri.encode("../../shared_prefs/common_wa_status.xml"))
        assertTrue(runCatching { resolver.openInputStream(outside) }.exceptionOrNull() is FileNotFoundException)
    }
}
