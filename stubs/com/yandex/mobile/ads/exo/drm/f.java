// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads), an ad service that is not rebuilt here.
package com.yandex.mobile.ads.exo.drm;

public class f {
}
