package com.google.sdk_bmik

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The update-app dialog: its confirm button opens the direct link (BaseAds_directLink); with
 * BaseAds_forceUpdate it can be neither cancelled nor dismissed without updating.
 */
class AdsDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val forceUpdate = arguments?.getBoolean("BaseAds_forceUpdate") ?: false
        isCancelable = !forceUpdate
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(requireContext().applicationInfo.loadLabel(requireContext().packageManager))
            .setPositiveButton(android.R.string.ok) { _, _ -> openDirectLink() }
        if (!forceUpdate) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }
        return builder.create()
    }

    private fun openDirectLink() {
        val directLink = arguments?.getString("BaseAds_directLink").orEmpty()
        if (directLink.isNotBlank()) {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(directLink)))
            }
        }
    }

    companion object {
        /** The update button's click: opens the direct link, as the dialog's confirm button does. */
        @JvmStatic
        fun onUpdateClick(fragment: AdsDialogFragment, view: View?) {
            fragment.openDirectLink()
        }
    }
}
