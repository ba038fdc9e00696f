// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.nativeads;

import com.my.target.i6;

public class NativeAppwallAd {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public static void a(NativeAppwallAd owner, i6 section, String error) {
    }
}
