/*
 * Draws one anti-aliased white stroked ring whose size and opacity follow a looping animator that
 * runs from 0 to 1. Each update stores the fraction and invalidates, and onDraw grows the radius
 * with that fraction while the alpha falls. The animator runs only between attach and detach.
 */
package com.valsanor.statussaver.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The pulsing marker of the first-run guide (layout cl): a ring that grows from the centre to the
 * view's edge and fades, over and over, while the view is attached.
 */
public final class ObjectRippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public ObjectRippleView(Context context) {
        this(context, null);
    }

    public ObjectRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0xFFFFFFFF);
        // The 4 dp stroke is converted to pixels through the screen density, so a density of 2
        // gives 8 px.
        this.paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        this.animator.setDuration(1200L);
        // The animation repeats forever with linear timing. Each 1200 ms cycle snaps the ring back
        // to the centre at full opacity.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation is cancelled on detach. Without this, the endless animation would keep
        // invalidating a view that is no longer shown.
        this.animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring's largest radius is half the smaller side, so it stays inside the view: a
        // 200x100 view gives 50.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // At progress 0.25, alpha is (int)(255 * 0.75) = 191 and the radius is 12.5 for a
        // half-side of 50.
        this.paint.setAlpha((int) (255 * (1f - this.progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * this.progress, this.paint);
    }
}
