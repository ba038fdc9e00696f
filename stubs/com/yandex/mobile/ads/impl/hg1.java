// Stand-in for an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.yandex.mobile.ads.base.SizeInfo;

/** Puts an ad view into its container once the container is measured. */
public class hg1 {
    public static void c(ViewGroup container, View adView, Context context, SizeInfo sizeInfo,
            ViewTreeObserver.OnPreDrawListener preDrawListener) {
        container.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (adView.getParent() == null) {
            container.addView(adView);
        }
    }
}
