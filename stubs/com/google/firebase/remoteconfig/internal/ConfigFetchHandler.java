// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;

/** Fetches config from the server; with no server here, every fetch answers that nothing changed. */
public class ConfigFetchHandler {
    public ConfigFetchHandler() {
    }

    /** A fetch made at the given time that brought no new config. */
    @NonNull
    public static Task<FetchResponse> d(@NonNull ConfigFetchHandler handler, @NonNull Date fetchTime, @NonNull Task<?> task) {
        return Tasks.forResult(new FetchResponse(fetchTime));
    }

    /** A fetch made now, with the given custom headers, that brought no new config. */
    @NonNull
    public static Task<FetchResponse> e(@NonNull ConfigFetchHandler handler, @NonNull Map<String, String> customHttpHeaders,
            @NonNull Task<?> task) {
        return Tasks.forResult(new FetchResponse(new Date()));
    }

    /** The outcome of one fetch. */
    public static class FetchResponse {
        private final Date fetchTime;

        public FetchResponse(@NonNull Date fetchTime) {
            this.fetchTime = fetchTime;
        }
    }
}
