package app.base.core

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import com.valsanor.statussaver.ui.activity.MainActivity

/**
 * Opens the system folder picker at the statuses folder of [accountType] (WhatsApp Business for
 * "com.whatsapp.w4b", WhatsApp otherwise, the same folders MainActivity looks for among the granted ones).
 * The picked folder comes back to MainActivity's activityLauncher, whose callback keeps the grant.
 */
class StatusPermissionCallback(private val activity: MainActivity, private val accountType: String) :
    () -> Unit {

    override fun invoke() {
        val folder = if (accountType == "com.whatsapp.w4b") {
            "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
        } else {
            "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            Uri.parse("content://com.android.externalstorage.documents/document/primary%3A$folder")
        )
        activity.activityLauncher.launch(intent)
    }
}
