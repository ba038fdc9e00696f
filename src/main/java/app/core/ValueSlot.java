/*
 * Contract for a possibly null value plus a validity check for a non-null candidate.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValueSlot<T> {

    @Nullable
    T getValue();

    boolean isValid(@NonNull T value);

}
