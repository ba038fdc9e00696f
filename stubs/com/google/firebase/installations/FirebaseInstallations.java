// Stand-in for Firebase Installations (com.google.firebase.installations), which no registry here serves.
package com.google.firebase.installations;

/** Installation ids: none is registered with a server here. */
public class FirebaseInstallations {
    public FirebaseInstallations() {
    }

    /** The deferred registration step; it sends nothing. */
    public static void d(FirebaseInstallations installations, boolean forceRefresh) {
    }
}
