package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.StatusTestHost.awaitMain
import com.valsanor.statussaver.ui.activity.SplashActivity
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's language entry stores the chosen code and restarts the app at the splash, which leads to a home screen in that language. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {
    @Test
    fun choosingALanguageStoresItAndRestartsAtTheSplash() {
        val home = HomeTestHost.home()
        val main = home.requireActivity()
        home.requireView().findViewById<View>(R.id.na).performClick()
        awaitMain { home.childFragmentManager.fragments.any { it is LanguageDialog } }
        val dialog = home.childFragmentManager.fragments.first { it is LanguageDialog } as LanguageDialog
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.pb)
        awaitMain { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val code = main.resources.getStringArray(R.array.language_codes)[2]
        assertEquals(code, PrefsHelper.getPreferences()!!.getString("language", null))
        assertEquals(2, PrefsHelper.getPreferences()!!.getInt("key_language_index", -1))
        assertEquals(code, main.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE).getString("language", null))
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)

        // The home screen that the restart leads to reads in the chosen language (fr: the drawer's "Langue").
        val again = HomeTestHost.home()
        val entry = again.requireView().findViewById<ViewGroup>(R.id.na).getChildAt(0) as TextView
        assertEquals("fr", code)
        assertEquals("Langue", entry.text.toString())
    }
}
