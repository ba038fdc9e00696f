/*
 * Orders document entries newest first by lastModified. Unlike the other comparators, it does not
 * catch a lastModified call that throws.
 */
package com.valsanor.statussaver.ui.viewmodel

import androidx.documentfile.provider.DocumentFile

class DocumentFileDescendingSorter : Comparator<DocumentFile> {
    override fun compare(a: DocumentFile, b: DocumentFile): Int {
        return compareValues(b.lastModified(), a.lastModified())
    }
}
