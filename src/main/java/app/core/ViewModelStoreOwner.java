package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Owner of a view-model store.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the owned store.
     */
    @NonNull
    ViewModelStore getViewModelStore();
}
