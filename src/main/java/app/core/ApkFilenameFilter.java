/*
 * Lists only files named for one package: the package name, a dash, anything, then .apk.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
    public final String packageName;

    public ApkFilenameFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean accept(File file, String name) {
        // The dash must follow the name directly, so for a.b, "a.b-2.apk" passes and "a.bc-2.apk"
        // fails.
        return name.startsWith(packageName + "-") && name.endsWith(".apk");
    }
}
