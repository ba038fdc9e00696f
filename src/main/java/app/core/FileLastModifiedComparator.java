/*
 * Compares files by one minus their modification times through AdsHelper.compareNullable; under
 * ascending order this puts newer files first.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;

        return AdsHelper.compareNullable(
                Long.valueOf(1L - file1.lastModified()),
                Long.valueOf(1L - file2.lastModified()));
    }
}
