package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * The uploader of the bundled transport copy, as ActionDispatcher uses it: the client-health
 * metrics it resets after an upload.
 */
public final class EventUploader {
    public final ClientHealthMetricsStore metricsStore;

    public EventUploader(ClientHealthMetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
