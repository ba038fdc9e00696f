// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(@NonNull String message) {
        super(message);
    }
}
