package app.core;

import androidx.annotation.NonNull;

/**
 * Owner of a view-model store.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the owned store.
     */
    @NonNull
    ViewModelStoreHolder getViewModelStore();
}
