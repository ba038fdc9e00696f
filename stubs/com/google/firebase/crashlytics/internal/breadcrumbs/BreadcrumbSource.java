// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import androidx.annotation.Nullable;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbHandler);
}
