// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.model;

/** A crash report. */
public abstract class CrashlyticsReport {
}
