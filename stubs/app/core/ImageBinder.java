// Stand-in for DivKit's image binder (DivKit is not served here).
package app.core;

import android.view.View;

/**
 * Shows the preview of an image div on its view.
 */
public interface ImageBinder {
    void applyPreview(View imageView, BindingContext context, ExpressionResolver resolver, ImageDiv div,
                      ErrorCollector errors, boolean synchronous);
}
