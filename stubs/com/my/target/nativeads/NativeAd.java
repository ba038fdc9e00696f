// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.nativeads;

import com.my.target.y5;

public class NativeAd {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public static void a(NativeAd owner, y5 section, String error) {
    }
}
