// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.instreamads;

import com.my.target.h2;

public class InstreamAd {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public static void a(InstreamAd owner, h2 section, String error) {
    }
}
