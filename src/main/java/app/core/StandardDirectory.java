package app.core;

import android.os.Environment;

/**
 * Public folders of the external storage that the storage code in AppUtils maps documents to.
 */
public enum StandardDirectory {
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
    DOCUMENTS(Environment.DIRECTORY_DOCUMENTS);

    public final String folderName;

    StandardDirectory(String folderName) {
        this.folderName = folderName;
    }
}
