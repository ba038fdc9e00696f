package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws content made of painters.
 */
public final class ContentPainter {
    private ContentPainter() {
    }

    /**
     * One node of the painter tree.
     */
    public abstract static class Painter {
        /**
         * Draws onto the canvas with the given matrix and elevation.
         */
        public abstract void draw(Matrix parentMatrix, PaintContext context, int elevation, Canvas canvas);
    }
}
