package com.google.sdk_bmik

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The update-app dialog: its confirm button opens the direct link (BaseAds_directLink); with
 * BaseAds_forceUpdate it can be neither cancelled nor dismissed without updating.
 */
class AdsDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val forceUpdate = arguments?.getBoolean("BaseAds_forceUpdate") ?: false
        val directLink = arguments?.getString("BaseAds_directLink").orEmpty()
        isCancelable = !forceUpdate
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(requireContext().applicationInfo.loadLabel(requireContext().packageManager))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (directLink.isNotBlank()) {
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(directLink)))
                    }
                }
            }
        if (!forceUpdate) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }
        return builder.create()
    }
}
