/*
 * Compares Files by lastModified exactly as FileModifiedTimeComparator does: o2's time goes first
 * to AdsHelper.compareNullable, and a read that throws leaves 0.
 */
package com.valsanor.statussaver.ui.viewmodel

import app.core.AdsHelper
import java.io.File

class FileModifiedTimeDescComparator : Comparator<File> {
    override fun compare(o: File, o2: File): Int {
        // File.lastModified itself also returns 0 for a missing file.
        var time1: Long = 0
        var time2: Long = 0
        try {
            time1 = o2.lastModified()
        } catch (_: Exception) {}
        try {
            time2 = o.lastModified()
        } catch (_: Exception) {}

        return AdsHelper.compareNullable(time1, time2)
    }
}
