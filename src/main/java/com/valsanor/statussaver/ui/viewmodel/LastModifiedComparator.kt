/*
 * Sorts DocumentFile items by reading each one's modification time and comparing the two with the
 * arguments reversed.
 */
package com.valsanor.statussaver.ui.viewmodel

import androidx.documentfile.provider.DocumentFile
import java.util.Comparator

// Newest first; a file whose date can't be read counts as 0
class LastModifiedComparator : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        // An argument that isn't a DocumentFile throws ClassCastException here.
        val secondFile = p1 as DocumentFile
        val secondModified = try {
            secondFile.lastModified()
        } catch (e: Exception) {
            0L
        }
        val firstFile = p0 as DocumentFile
        val firstModified = try {
            firstFile.lastModified()
        } catch (e: Exception) {
            0L
        }
        // The order is swapped, so a first file at 100 and a second at 200 gives a positive
        // result, which puts the 200 file first.
        return compareValues(secondModified, firstModified)
    }
}
