/*
 * Contract for objects that save their state into a Bundle and restore it from a Parcelable.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SavedStateHolder {

    @NonNull
    Bundle saveState();
    void restoreState(@NonNull Parcelable parcelable);
}
