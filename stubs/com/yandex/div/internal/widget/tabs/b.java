// Stand-in for a DivKit view class (com.yandex.div), a library that no registry here serves.
package com.yandex.div.internal.widget.tabs;

public class b {
    public static class g {
        /** A tab's data. */
        public interface a {
            Integer b();

            /** The title's text style; its type is DivKit's text style type. */
            Object a();

            String getTitle();
        }
    }
}
