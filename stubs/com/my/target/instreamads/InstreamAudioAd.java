// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.instreamads;

import com.my.target.p2;

public class InstreamAudioAd {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public static void a(InstreamAudioAd owner, p2 section, String error) {
    }
}
