// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A DivKit state container. */
public class DivStateLayout extends FrameLayout {
    private Object path;

    public DivStateLayout(Context context) {
        this(context, null);
    }

    public DivStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The state's path, or null when none is set; its type is DivKit's state path type. */
    @SuppressWarnings("unchecked")
    public <T> T getPath() {
        return (T) path;
    }
}
