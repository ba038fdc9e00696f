package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * Callbacks for creating, preparing and handling an options menu.
 */
public interface MenuProvider {

    void onPrepareMenu(@NonNull Menu menu);

    void onMenuClosed(@NonNull Menu menu);

    /**
     * Both arguments are non-null; menu items are meant to be added through the supplied inflater.
     */
    void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater);

    boolean onMenuItemSelected(@NonNull MenuItem menuItem);
}
