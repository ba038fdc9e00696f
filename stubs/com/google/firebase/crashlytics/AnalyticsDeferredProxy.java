// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Provider;

/** Links crash reports to Analytics once Analytics is available; it records the links only. */
public class AnalyticsDeferredProxy {
    private Provider<?> analyticsProvider;
    private BreadcrumbHandler breadcrumbHandler;

    public AnalyticsDeferredProxy() {
    }

    /** Analytics became available. */
    public static void a(AnalyticsDeferredProxy proxy, Provider<?> analyticsProvider) {
        proxy.analyticsProvider = analyticsProvider;
    }

    /** A breadcrumb handler was registered. */
    public static void c(AnalyticsDeferredProxy proxy, BreadcrumbHandler breadcrumbHandler) {
        proxy.breadcrumbHandler = breadcrumbHandler;
    }
}
