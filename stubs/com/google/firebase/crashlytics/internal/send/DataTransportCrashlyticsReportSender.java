// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

/** Sends reports; nothing is sent here. */
public class DataTransportCrashlyticsReportSender {
    public DataTransportCrashlyticsReportSender() {
    }

    /** The bytes a report would be sent as. */
    public static byte[] a(CrashlyticsReport report) {
        return String.valueOf(report).getBytes(StandardCharsets.UTF_8);
    }
}
