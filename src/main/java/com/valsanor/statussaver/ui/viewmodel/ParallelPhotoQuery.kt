/*
 * Lists image statuses from a custom statuses path and posts them to listPhotoMedia, newest first.
 * It does nothing under scoped storage, and nothing when customStatusesPath returns null. A
 * missing or unreadable folder posts an empty list instead.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.FragmentExtensions
import app.core.ImageUrls
import java.io.File

class ParallelPhotoQuery(
    private val context: Context,
    private val model: LocalDataViewModel
) {
    /**
     * A modified time that throws counts as 0, which places that file after all the others.
     */
    class FileNewestFirstSorter : Comparator<File> {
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

    fun query() {
        if (ImageUrls.isScopedStorage()) {
            return
        } else {
            val customPath = ImageUrls.customStatusesPath() ?: return
            val statusFiles = File(customPath).listFiles()

            val filesList: List<File>
            if (statusFiles != null) {
                val filteredFiles = ArrayList<File>()

                for (f in statusFiles) {
                    // Keeps only non-empty image files with a positive modified time.
                    if (f.exists() && f.isFile && FragmentExtensions.isImageFile(f) && f.lastModified() > 0L && f.length() > 0) {
                        filteredFiles.add(f)
                    }
                }

                filesList = filteredFiles.sortedWith(FileNewestFirstSorter()).toList()
            } else {
                filesList = emptyList()
            }

            // Photos in this query are mapped with mapFileMedia, not mapFilePhotos.
            val mediaList = this.model.localRepository.mapFiles(this.context, filesList)
            this.model.listPhotoMedia.postValue(mediaList)
        }
    }
}
