/*
 * Orders files newest first by lastModified. A time read that throws is treated as 0, so that file
 * sorts after all the others.
 */
package com.valsanor.statussaver.ui.viewmodel

import java.io.File

class FileDescendingSorter : Comparator<File> {
    override fun compare(a: File, b: File): Int {
        var bModified = 0L
        try {
            bModified = b.lastModified()
        } catch (exception: Exception) {
        }
        var aModified = 0L
        try {
            aModified = a.lastModified()
        } catch (exception: Exception) {
        }
        return compareValues(bModified, aModified)
    }
}
