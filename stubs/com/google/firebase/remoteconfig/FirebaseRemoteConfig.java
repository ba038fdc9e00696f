// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Collections;
import java.util.Map;

/**
 * Remote Config with no server: a fetch completes successfully and brings nothing new, so every
 * key reads as its type's default (empty string, false, 0). Config-update listeners never fire.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    protected FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched config was activated, because a fetch brings nothing new. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The listener is kept by nobody: no update ever arrives. */
    public void addOnConfigUpdateListener(@NonNull ConfigUpdateListener listener) {
    }

    @NonNull
    public String getString(@NonNull String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(@NonNull String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(@NonNull String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }

    /** No active config and no defaults were set, so there are no values. */
    @NonNull
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.emptyMap();
    }

    /** Activating a fetch response: it brings nothing, so nothing changes. */
    @NonNull
    public static Task<Void> c(@NonNull ConfigFetchHandler.FetchResponse fetchResponse) {
        return Tasks.forResult(null);
    }

    /** Activation after an update: nothing was fetched, so nothing is activated. */
    @NonNull
    public static Task<Boolean> f(@NonNull FirebaseRemoteConfig config, Void unused) {
        return config.fetchAndActivate();
    }

    /** Activation once both the fetch and the current config are at hand: nothing new, so false. */
    @NonNull
    public static Task<Boolean> h(@NonNull Task<?> fetchTask, @NonNull Task<?> currentConfigTask) {
        return Tasks.forResult(false);
    }
}
