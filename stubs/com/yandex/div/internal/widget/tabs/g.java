// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

/** The height calculator of a tabs pager. */
public class g implements ViewPagerFixedSizeLayout.a {
    private final ViewGroup group;
    private final f.TabHeightSource heightSource;
    private final f.TabPositionSource positionSource;

    public g(ViewGroup group, f.TabHeightSource heightSource, f.TabPositionSource positionSource) {
        this.group = group;
        this.heightSource = heightSource;
        this.positionSource = positionSource;
    }
}
