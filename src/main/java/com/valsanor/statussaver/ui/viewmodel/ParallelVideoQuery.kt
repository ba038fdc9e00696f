/*
 * Lists video statuses from a custom statuses path and posts them to listVideoMedia, oldest first,
 * which is the reverse of the other queries. Under scoped storage, or when the custom path is
 * null, the call ends without posting. A null directory listing posts an empty list.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

class ParallelVideoQuery(
    private val context: Context,
    private val model: LocalDataViewModel
) {
    // Compares 1 - lastModified in reverse, which puts the oldest file first.
    class FileOldestFirst : Comparator<File> {
        /**
         * Example: a at 100 and b at 200 give aValue -99 and bValue -199. compareValues(-199, -99)
         * is negative, so a comes first. A time read that throws leaves the value at 0, which is
         * the largest possible value, so that file sorts first.
         */
        override fun compare(a: File, b: File): Int {
            var bValue = 0L
            try {
                bValue = 1L - b.lastModified()
            } catch (exception: Exception) {
            }
            var aValue = 0L
            try {
                aValue = 1L - a.lastModified()
            } catch (exception: Exception) {
            }
            return compareValues(bValue, aValue)
        }
    }

    fun query() {
        if (ImageUrls.isScopedStorage()) {
            return
        } else {
            val customPathStr = ImageUrls.customStatusesPath() ?: return
            val statusFiles = File(customPathStr).listFiles()

            val filesList: List<File>
            if (statusFiles != null) {
                val filteredFiles = ArrayList<File>()

                for (f in statusFiles) {
                    // Only non-empty video files with a positive modified time are kept.
                    if (f.exists() && f.isFile && FragmentExtensions.isVideoFile(f) && f.lastModified() > 0L && f.length() > 0) {
                        filteredFiles.add(f)
                    }
                }

                filesList = filteredFiles.sortedWith(FileOldestFirst()).toList()
            } else {
                filesList = emptyList()
            }

            val mediaList = this.model.localRepository.mapFiles(this.context, filesList)
            this.model.listVideoMedia.postValue(mediaList)
        }
    }
}
