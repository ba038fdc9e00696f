/*
 * Contract for an object that draws an indexed frame onto a canvas for a host drawable and reports
 * its intrinsic size. Bounds, alpha and color filter are set from outside.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface FrameDrawable extends FrameInfoProvider {
    public abstract void clear();

    boolean drawFrame(int i, Canvas canvas, Drawable drawable);

    int getIntrinsicHeight();

    int getIntrinsicWidth();

    public abstract void setAlpha(int i);

    public abstract void setBounds(Rect rect);

    public abstract void setColorFilter(ColorFilter colorFilter);
}
