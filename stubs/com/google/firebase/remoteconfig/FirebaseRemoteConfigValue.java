// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** One config value. */
public interface FirebaseRemoteConfigValue {
    @NonNull
    String asString();

    double asDouble() throws IllegalArgumentException;
}
