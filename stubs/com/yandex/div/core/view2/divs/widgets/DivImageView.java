// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A DivKit image view. */
public class DivImageView extends ImageView {
    private String preview;
    private boolean imageLoaded;

    public DivImageView(Context context) {
        this(context, null);
    }

    public DivImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the image itself (not its preview) has loaded. */
    public boolean j() {
        return imageLoaded;
    }

    public String getPreview$div_release() {
        return preview;
    }
}
