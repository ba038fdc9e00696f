// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry here serves.
package com.google.firebase.perf.config;

import android.util.Log;

/** The remote settings of performance monitoring; they are never fetched here. */
public class RemoteConfigManager {
    private boolean activated;

    public RemoteConfigManager() {
    }

    /** A settings fetch finished. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = Boolean.TRUE.equals(activated);
    }

    /** A settings fetch failed. */
    public static void b(RemoteConfigManager manager, Exception error) {
        Log.w("FirebasePerformance", "Remote config fetch failed", error);
    }
}
