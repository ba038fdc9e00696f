// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

/** Makes the height calculator of a tabs pager. */
public interface f {
    ViewPagerFixedSizeLayout.a d(ViewGroup group, TabHeightSource heightSource, TabPositionSource positionSource);

    /** Measures the height of a tab. */
    interface TabHeightSource {
    }

    /** Tells which tab is shown. */
    interface TabPositionSource {
    }
}
