// Stand-in for the rating bar library (com.willy.ratingbar), which no registry here serves.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** One star of the rating bar. */
public class PartialView extends RelativeLayout {
    public PartialView(Context context) {
        super(context);
    }

    public PartialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
