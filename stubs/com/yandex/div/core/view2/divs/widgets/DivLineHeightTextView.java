// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A DivKit text view with a fixed line height. */
public class DivLineHeightTextView extends TextView {
    public DivLineHeightTextView(Context context) {
        this(context, null);
    }

    public DivLineHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
