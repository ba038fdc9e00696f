// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget;

import android.view.ViewGroup;

public class DivLayoutParams extends ViewGroup.MarginLayoutParams {
    public DivLayoutParams(int width, int height) {
        super(width, height);
    }
}
