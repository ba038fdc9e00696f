package com.valsanor.statussaver.ui.viewmodel

import androidx.documentfile.provider.DocumentFile
import app.core.AdsHelper

// Newest first
class DocumentModifiedTimeDescComparator : Comparator<DocumentFile> {
    /**
     * An exception from lastModified() is not caught here and propagates out of the sort.
     */
    override fun compare(o: DocumentFile, o2: DocumentFile): Int =
        AdsHelper.compareNullable(o2.lastModified(), o.lastModified())
}
