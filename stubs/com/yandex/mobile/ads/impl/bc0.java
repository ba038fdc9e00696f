// Stand-in for an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.impl;

public class bc0 {
    public static class b {
    }
}
