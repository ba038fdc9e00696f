// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget.tabs;

public class TabTitlesLayoutView {
    public interface b {
        void a(Object item);
    }
}
