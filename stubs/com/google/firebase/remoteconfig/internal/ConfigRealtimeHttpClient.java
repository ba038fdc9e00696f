// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;

/** The real-time update stream; it never delivers an update here. */
public class ConfigRealtimeHttpClient {
    public ConfigRealtimeHttpClient() {
    }

    /** Hands back the connection as it is: no request is made on it. */
    @NonNull
    public static Task<HttpURLConnection> a(@NonNull HttpURLConnection connection, @NonNull InstallationTokenResult token) {
        return Tasks.forResult(connection);
    }
}
