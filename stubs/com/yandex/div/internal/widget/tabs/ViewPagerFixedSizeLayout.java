// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    /** Works out the pager's height. */
    public interface a {
    }
}
