// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** The banner container. A load reports loaded (it stays empty: no creative) or a load error. */
public class IronSourceBannerLayout extends FrameLayout {
    /** The banner's current view, if any. */
    public View a;
    /** Whether the banner was destroyed. */
    public boolean b;

    private final ISBannerSize size;
    private LevelPlayBannerListener levelPlayBannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.levelPlayBannerListener = listener;
    }

    void reportLoad(boolean canLoad) {
        LevelPlayBannerListener listener = levelPlayBannerListener;
        if (b || listener == null) {
            return;
        }
        if (canLoad) {
            listener.onAdLoaded(new AdInfo());
        } else {
            listener.onAdLoadFailed(new IronSourceError(509, "No app key"));
        }
    }

    void destroy() {
        b = true;
        levelPlayBannerListener = null;
        a = null;
        removeAllViews();
    }
}
