/*
 * Shows a transparent, full-screen, cancelable loading dialog under the fixed tag
 * "SDKDialogLoading" and reports its end through onDismissCallback. show adds the dialog only when
 * no fragment with that tag exists. On most paths where it does not show the dialog, show invokes
 * the callback at once so callers are not left waiting. onDismiss fires the callback when a shown
 * dialog closes.
 */
package com.google.sdk_bmik

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.wa.status.saver.downloadstatus.video.image.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {
    /**
     * Invoked on each dismissal and on most paths where show does not display the dialog; its
     * return value is ignored.
     */
    var onDismissCallback: (() -> Any?)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.b5, container, false)
        lifecycleScope.launch(Dispatchers.Main) {
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog?.window
            val lp = window?.attributes
            lp?.run {
                // Zero dim keeps the screen behind fully visible; the changes to lp are applied
                // when it is assigned back to window.attributes below.
                dimAmount = 0f
            }
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setGravity(Gravity.CENTER)
            window?.attributes = lp
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun dismissSafely() {
        try {
            // dismiss throws once the host's state has been saved; dismissAllowingStateLoss is the
            // fallback, and any error from it is swallowed.
            dismiss()
        } catch (e: Throwable) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Throwable) {
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag passed in is ignored; the fixed tag is what makes the duplicate check work.
        val fragment = manager.findFragmentByTag("SDKDialogLoading")
        if (this.activity?.isDestroyed == true || this.activity?.isFinishing == true) {
            //Activity đã bị hủy, không cần xử lý Fragment
            onDismissCallback?.invoke()
            return
        }
        // If a fragment with this tag exists but is not added, this call does nothing, not even
        // the callback.
        if (fragment != null && fragment.isAdded) {
            onDismissCallback?.invoke()
        } else if (fragment == null) {
            try {
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(0, this, "SDKDialogLoading")
                ft.commit()

            } catch (e: Throwable) {
                onDismissCallback?.invoke()
                e.printStackTrace()
            }

        }
    }

    companion object
}
