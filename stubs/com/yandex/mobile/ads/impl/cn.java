// Stand-in for an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.impl;

import java.io.IOException;

/** Delivers a load error to a media source listener; the stand-in listener type declares no events. */
public class cn {
    public static void d0(q8.a eventTime, j80 loadEventInfo, rb0 mediaLoadData, IOException error, boolean wasCanceled, q8 listener) {
    }
}
