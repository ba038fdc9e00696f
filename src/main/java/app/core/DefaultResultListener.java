package app.core;

import androidx.annotation.NonNull;

/**
 * The shared default {@link ResultListener}: it ignores every result.
 */
public final class DefaultResultListener implements ResultListener {
    @Override
    public void onResult(@NonNull ResultPayload caption) {
    }
}
