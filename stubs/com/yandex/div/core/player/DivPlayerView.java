// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a DivKit video plays in. */
public abstract class DivPlayerView extends FrameLayout {
    public DivPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The player attached to this view, or null; its type is DivKit's player type. */
    public abstract Object getAttachedPlayer();
}
