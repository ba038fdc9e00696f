package com.valsanor.statussaver.ui.viewmodel

import app.core.AdsHelper
import java.io.File

// Newest first; a file whose time can't be read counts as 0
class FileModifiedTimeComparator : Comparator<File> {
    override fun compare(o: File, o2: File): Int {
        var time1: Long = 0
        var time2: Long = 0
        try {
            time1 = o2.lastModified()
        } catch (_: Exception) {}
        try {
            time2 = o.lastModified()
        } catch (_: Exception) {}

        // The second file's time is passed first, so a later time sorts ahead.
        return AdsHelper.compareNullable(time1, time2)
    }
}
