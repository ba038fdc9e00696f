// Stand-in for myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target.ads;

import com.my.target.m3;

public abstract class BaseInterstitialAd {
    /** Receives an ad request's result; the stand-in has no ad to build from it. */
    public void handleResult(m3 section, String error) {
    }
}
