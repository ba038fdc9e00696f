// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.nativeads;

import com.my.target.k;
import com.my.target.y5;

public class NativeBannerAdLoader {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public static void a(NativeBannerAdLoader owner, k request, y5 section, String error) {
    }
}
