/*
 * Gives a Comparator over DocumentFile that reads each side's lastModified in its own try block,
 * so one failing read does not stop the other.
 */
package com.valsanor.statussaver.ui.viewmodel

import androidx.documentfile.provider.DocumentFile
import app.core.AdsHelper

// Newest first; a document whose time can't be read counts as 0
class DocumentModifiedTimeComparator : Comparator<DocumentFile> {
    override fun compare(o: DocumentFile, o2: DocumentFile): Int {
        var time1: Long = 0
        var time2: Long = 0
        try {
            // o2's time goes first, which swaps the pair passed to AdsHelper.compareNullable.
            time1 = o2.lastModified()
        } catch (_: Exception) {}
        try {
            time2 = o.lastModified()
        } catch (_: Exception) {}
        return AdsHelper.compareNullable(time1, time2)
    }
}
