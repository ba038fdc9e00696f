// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/** Stored reports. */
public class CrashlyticsReportPersistence {
    public CrashlyticsReportPersistence() {
    }

    /** Orders report files by name. */
    public static int a(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
