/*
 * Fills its bounds with a linear gradient whose direction is given as an angle in degrees. The
 * shader is rebuilt by GradientFactory whenever the bounds change, and draw only paints the stored
 * rectangle with it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class LinearGradientDrawable extends Drawable {

    public final float angle;
    public final int[] colors;
    public final Paint paint;
    /**
     * Starts as an empty rectangle, so drawing before the first onBoundsChange paints nothing.
     */
    public final RectF bounds;

    public static final int DEFAULT_FLAGS = 0;

    public LinearGradientDrawable(float angle, int[] colors) {
        this.angle = angle;
        this.colors = colors;
        this.paint = new Paint();
        this.bounds = new RectF();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        paint.setShader(GradientFactory.createGradient(angle, colors, rect.width(), rect.height()));
        bounds.set(rect);
    }

    @Override
    public final void setAlpha(int i) {
        // invalidateSelf follows so the new alpha shows on the next draw.
        paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return paint.getAlpha();
    }

    public static final class GradientFactory {
        /**
         * The gradient line passes through the center and reaches half the width and half the
         * height to each side. For 200 by 100 at 0 degrees: center (100, 50), start (0, 50), end
         * (200, 50), left to right. At 90 degrees, start (100, 100) and end (100, 0), bottom to
         * top, since y grows downward.
         */
        public static LinearGradient createGradient(float angle, int[] colors, int width, int height) {
            Intrinsics.checkNotNullParameter(colors, "colors");
            // Integer halving: a width of 101 gives a center x of 50.
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            float centerX = (float) halfWidth;
            double radians = (float) ((angle * 3.141592653589793d) / 180.0f);
            float cos = ((float) Math.cos(radians)) * centerX;
            float sin = ((float) Math.sin(radians)) * ((float) halfHeight);
            // Null positions spread the colors evenly along the line; CLAMP repeats the end colors
            // beyond it.
            return new LinearGradient(centerX - cos, ((float) halfHeight) + sin, centerX + cos, ((float) halfHeight) - sin, colors, null, Shader.TileMode.CLAMP);
        }
    }
}
