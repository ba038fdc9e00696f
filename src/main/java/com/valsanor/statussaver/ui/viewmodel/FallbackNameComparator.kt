/*
 * Wraps a DocumentModifiedTimeDescComparator and, only when it returns 0, compares the two
 * documents' paths from AppUtils.getAbsolutePath2 with AdsHelper.compareNullable; the Context is
 * held just for that path lookup.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.core.AdsHelper
import app.core.AppUtils

// Ties of the primary order are broken by the documents' paths
class FallbackNameComparator(
    private val primary: DocumentModifiedTimeDescComparator,
    private val context: Context
) : Comparator<DocumentFile> {
    override fun compare(o1: DocumentFile, o2: DocumentFile): Int {
        var result = primary.compare(o1, o2)
        if (result == 0) {
            // Paths are resolved only on ties, so untied pairs never call getAbsolutePath2.
            result = AdsHelper.compareNullable(
                AppUtils.getAbsolutePath2(o1, context),
                AppUtils.getAbsolutePath2(o2, context)
            )
        }
        return result
    }
}
