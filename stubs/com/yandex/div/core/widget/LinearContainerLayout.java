// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A DivKit linear container that can draw separators between its children. */
public class LinearContainerLayout extends LinearLayout {
    /** Half the separator's thickness. */
    public int j;

    public LinearContainerLayout(Context context) {
        this(context, null);
    }

    public LinearContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a separator goes before the child at this index; the stand-in draws none. */
    public boolean o(int index) {
        return false;
    }

    /** Draws a horizontal separator at the given top; the stand-in has no separator drawable. */
    public void i(int top, Canvas canvas) {
    }
}
