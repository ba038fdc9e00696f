// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** A DivKit slider. */
public class DivSliderView extends View {
    private Drawable inactiveTrackDrawable;

    public DivSliderView(Context context) {
        this(context, null);
    }

    public DivSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInactiveTrackDrawable(Drawable drawable) {
        this.inactiveTrackDrawable = drawable;
        invalidate();
    }
}
