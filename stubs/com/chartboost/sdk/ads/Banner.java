// Stand-in for the Chartboost SDK (com.chartboost.sdk), an ad service that is not rebuilt here.
package com.chartboost.sdk.ads;

/** A banner ad; the stand-in has no creative to show. */
public class Banner implements Ad {
    private boolean shown;

    /** Shows (true) or hides (false) the banner. */
    public static void a(boolean show, Banner banner) {
        banner.shown = show;
    }
}
