/*
 * Wraps another DocumentFile comparator. When that comparator returns 0, it orders the pair by the
 * strings from AppUtils.getAbsolutePath2, so entries with matching times are ordered by path.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.core.AppUtils

// Falls back to comparing absolute paths when the wrapped comparator sees a tie.
class TieBreakingComparator(
    private val comparator: Comparator<DocumentFile>,
    private val context: Context
) : Comparator<DocumentFile> {
    override fun compare(a: DocumentFile, b: DocumentFile): Int {
        val value = comparator.compare(a, b)
        // The path lookup runs only on an exact 0, so it is skipped for any pair whose times
        // differ.
        if (value == 0) {
            return compareValues(
                AppUtils.getAbsolutePath2(a, this.context),
                AppUtils.getAbsolutePath2(b, this.context)
            )
        }
        return value
    }
}
