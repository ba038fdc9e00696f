// Stand-in for DivKit's item view binder (DivKit is not served here).
package app.core;

import android.view.View;
import java.util.List;

/**
 * Binds divs to an item view.
 */
public interface ItemBinder {
    void bind(View itemView, DivContext context, List<?> divs);
}
