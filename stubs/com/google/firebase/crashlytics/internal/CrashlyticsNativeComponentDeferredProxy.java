// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** The native crash component, once available; it is recorded only. */
public final class CrashlyticsNativeComponentDeferredProxy {
    private Provider<?> componentProvider;

    public CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> componentProvider) {
        proxy.componentProvider = componentProvider;
    }
}
