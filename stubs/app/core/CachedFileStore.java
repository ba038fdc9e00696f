// Stand-in for IronSource's cached file store (com.ironsource.sdk internals), which no registry here serves.
package app.core;

import java.io.File;
import java.util.ArrayList;

public class CachedFileStore {
    public static class Settings {
        public int limitSize;

        public int getLimitSize() {
            return limitSize;
        }
    }

    public final File directory;
    public final Settings settings;

    public CachedFileStore(File directory, Settings settings) {
        this.directory = directory;
        this.settings = settings;
    }

    /** The files in the store's directory; none when it does not exist. */
    public ArrayList<File> listFiles() {
        ArrayList<File> files = new ArrayList<>();
        File[] found = directory.listFiles();
        if (found != null) {
            for (File file : found) {
                files.add(file);
            }
        }
        return files;
    }

    /** The stand-in stores no value with a file, so every file reads 0. */
    public static int readStoredValue(File file, boolean remove) {
        return 0;
    }

    public static void delete(File file) {
        file.delete();
    }
}
