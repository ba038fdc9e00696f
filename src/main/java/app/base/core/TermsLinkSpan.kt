package app.base.core

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.valsanor.statussaver.ui.activity.SplashActivity
import com.wa.status.saver.downloadstatus.video.image.R

/**
 * The splash's "Terms of Use" link, tinted like PolicyLinkSpan. The code names no address for the
 * terms, so the link opens the one legal page it names, the privacy policy.
 */
class TermsLinkSpan(private val activity: SplashActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/privacy-policy.html"))
            // As with the policy link, nothing happens when no app can show the page.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.wn)
    }
}
