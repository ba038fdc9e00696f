// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Receives breadcrumbs; the code only passes one on. */
public interface BreadcrumbHandler {
}
