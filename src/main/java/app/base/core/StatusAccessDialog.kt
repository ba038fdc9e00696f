package app.base.core

import android.view.View
import app.core.BaseAdDialogFragment
import com.wa.status.saver.downloadstatus.video.image.R

/**
 * Asks for access to the statuses folder (layout b6); "Allow" (acq) runs [callback], which opens
 * the system folder picker, and closes the dialog.
 */
class StatusAccessDialog : BaseAdDialogFragment() {
    var callback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.b6

    override fun bindView(view: View) {
        view.findViewById<View>(R.id.acq).setOnClickListener {
            callback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
