package app.core;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

/**
 * Subclasses supply a bitmap of the given size and config, wrapped in a CloseableReference.
 */
public abstract class BitmapResizer {
    /**
     * @param width width of the bitmap
     * @param height height of the bitmap
     * @param config bitmap config
     */
    public abstract CloseableReference<Bitmap> resize(int width, int height, Bitmap.Config config);
}
