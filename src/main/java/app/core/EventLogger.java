/*
 * Logging contract in which every call carries a non-null j02 transaction. Implementers receive
 * messages, exceptions and named events with optional string maps, report through isEnabled
 * whether given events should be logged, and flush per transaction.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Map;

public interface EventLogger {
    void logException(@NonNull j02 transaction, String errorMessage, Throwable cause, Map<String, String> params);

    void logInfo(@NonNull j02 transaction, @NonNull String params);

    void logWarning(@NonNull j02 transaction, @NonNull String warning);

    void logStatus(@NonNull j02 transaction, @NonNull String status, boolean isDevMode);

    boolean isEnabled(@NonNull j02 transaction, @NonNull String events);

    void logEvent(@NonNull j02 transaction, @NonNull String eventName, Map<String, String> params);

    void flush(@NonNull j02 transaction);
}
