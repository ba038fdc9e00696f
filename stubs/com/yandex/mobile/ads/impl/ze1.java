// Stand-in for an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.impl;

import java.util.Set;

/** Work on a set of the SDK's pending items; the stand-in keeps no items, so there is nothing to do. */
public class ze1 {
    public static void f(Set items) {
    }

    public static void g(Set items) {
    }

    public static void h(Set items) {
    }
}
