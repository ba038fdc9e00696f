package app.core;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Path helpers of the storage code in AppUtils (getAbsolutePath2, getRelativePath, getVolumeId).
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The text without the '/' characters at its start and end: "/a/b/" gives "a/b". */
    public static String trimSeparators(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    /** The app's private data directory (the parent of its files directory). */
    public static File getDataDirectory(Context context) {
        File dataDir = ContextCompat.getDataDir(context);
        return dataDir != null ? dataDir : context.getFilesDir().getParentFile();
    }

    /**
     * The storage a file lies on: "primary" for the external storage directory, "data" for the
     * app's data directory, otherwise the volume name after "/storage/" ("" when there is none).
     */
    public static String getStorageId(Context context, File file) {
        String path = file.getPath();
        if (path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            return "primary";
        }
        if (path.startsWith(getDataDirectory(context).getPath())) {
            return "data";
        }
        int prefix = path.indexOf("/storage/");
        if (prefix == -1) {
            return "";
        }
        String rest = path.substring(prefix + "/storage/".length());
        int slash = rest.indexOf('/');
        return slash == -1 ? rest : rest.substring(0, slash);
    }
}
