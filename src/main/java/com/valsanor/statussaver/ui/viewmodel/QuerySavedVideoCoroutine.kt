package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import app.core.AppUtils
import app.core.FileDocument
import app.core.ImageUrls
import app.core.SavedVideoComparator
import app.core.isVideoDocument
import com.valsanor.statussaver.model.StatusSaveMedia
import java.io.File

suspend fun querySavedVideoCoroutine(context: Context, model: LocalDataViewModel) {
    val listMedia: MutableList<StatusSaveMedia> = ArrayList()
    val dir = File(ImageUrls.savedVideoDir())
    val root = FileDocument(null, dir)
    val listMediaFiles = root.listFiles().sortedWith(SavedVideoComparator())
    for (file in listMediaFiles) {
        // Entries failing either check are skipped, and the sorted order is kept.
        if (file.a() && isVideoDocument(file)) {
            listMedia.add(
                StatusSaveMedia(
                    AppUtils.getAbsolutePath2(file, context),
                    true,
                    AppUtils.getAbsolutePath2(file, context),
                    file.f()
                )
            )
        }
    }
    // Published even when empty, so an empty folder replaces earlier results.
    model.listSavedVideo.k(listMedia)
}
