/*
 * Circular image view that fills an oval ShapeDrawable background with a color read from styled
 * attributes, raises itself with an elevation of 4 density-scaled units, and passes its own
 * animation start and end events on to an optional animationListener. setBackgroundColor recolors
 * the oval's paint instead of replacing the background.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.swiperefreshlayout.R;
import androidx.core.view.ViewCompat;

public final class CircleImageView extends ImageView {
    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context) {
        super(context);
        float density = this.getContext().getResources().getDisplayMetrics().density;
        TypedArray attributes = this.getContext().obtainStyledAttributes(R.styleable.a);
        // Uses the color at attribute index 0, falling back to -328966 when the theme leaves it
        // unset; the TypedArray is recycled right after this single read because it is pooled.
        this.backgroundColor = attributes.getColor(0, -328966);
        attributes.recycle();
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        // Elevation scales with screen density, so a density of 2.0 gives 8 px.
        ViewCompat.setElevation(this, density * 4.0F);
        background.getPaint().setColor(this.backgroundColor);
        ViewCompat.setBackground(this, background);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The listener is optional; with none set, only the superclass handling runs.
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(this.getAnimation());
        }

    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(this.getAnimation());
        }

    }

    @Override
    public final void setBackgroundColor(int pColor) {
        // Only an oval ShapeDrawable background is recolored; with any other background the call
        // is ignored and backgroundColor keeps its old value.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) this.getBackground()).getPaint().setColor(pColor);
            this.backgroundColor = pColor;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
