// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.nativeads.view.pager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The controls row of a multi-banner pager; it follows the pager's layout. */
public class MultiBannerControlsContainer extends FrameLayout {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }

    /** Called when the pager's layout changes: the controls are laid out again. */
    public static void b(MultiBannerControlsContainer container, View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            container.requestLayout();
        }
    }
}
