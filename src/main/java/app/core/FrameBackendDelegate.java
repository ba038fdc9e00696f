/*
 * Forwards each FrameDrawable call unchanged to the drawable held in delegate, returning its
 * results as they are. A subclass that overrides one method changes only that call, and the others
 * still reach the wrapped drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Frame drawable that passes every call on to the wrapped one.
 */
public class FrameBackendDelegate<T extends FrameDrawable> implements FrameDrawable {
    /**
     * Set once in the constructor without a null check, so a null delegate throws on the first
     * forwarded call.
     */
    public final T delegate;

    public FrameBackendDelegate(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean drawFrame(int i, Canvas canvas, Drawable drawable) {
        return delegate.drawFrame(i, canvas, drawable);
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return delegate.getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int i) {
        delegate.setAlpha(i);
    }

    @Override
    public void setBounds(Rect rect) {
        delegate.setBounds(rect);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }
}
