// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A DivKit GIF view. */
public class DivGifImageView extends ImageView {
    private boolean imageLoaded;
    private Object imageScale;
    private int gravity;

    public DivGifImageView(Context context) {
        this(context, null);
    }

    public DivGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the GIF itself (not its placeholder) has loaded. */
    public boolean j() {
        return imageLoaded;
    }

    public void setPlaceholder(Drawable placeholder) {
        setImageDrawable(placeholder);
    }

    /** The scale of the image; its type is DivKit's aspect scale type. */
    public void setImageScale(Object scale) {
        this.imageScale = scale;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }
}
