package com.valsanor.statussaver.repository;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import app.core.AppUtils;

import com.valsanor.statussaver.model.StatusSaveMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the files a status query found into the app's media items, in the order given. A status
 * has no saved copy yet, so its savedPath is empty and its saved flag (isSaved) is off.
 */
public final class LocalRepository {
    /**
     * Entries of a granted folder: the path is the document's absolute path on the device.
     */
    public final List<StatusSaveMedia> mapDocuments(Context context, List<? extends DocumentFile> documents) {
        ArrayList<StatusSaveMedia> media = new ArrayList<>();
        for (DocumentFile document : documents) {
            media.add(new StatusSaveMedia(AppUtils.getAbsolutePath2(document, context),
                    false, "", document.getUri()));
        }
        return media;
    }

    /**
     * Files of a folder listed directly.
     */
    public final List<StatusSaveMedia> mapFiles(Context context, List<? extends File> files) {
        ArrayList<StatusSaveMedia> media = new ArrayList<>();
        for (File file : files) {
            media.add(new StatusSaveMedia(file.getAbsolutePath(), false, "", Uri.fromFile(file)));
        }
        return media;
    }
}
