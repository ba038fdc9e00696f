// Stand-in for an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.impl;

/** An SDK task run on the main thread; the stand-in has nothing to do. */
public class ke1 {
    public static void a(ke1 task) {
    }
}
