// Stand-in for the Chartboost SDK (com.chartboost.sdk), an ad service that is not rebuilt here.
package com.chartboost.sdk.impl;

/** Receives the app set id once Play services reports it. */
public class a1 {
    private Object appSetIdInfo;

    public static void a(a1 owner, Object appSetIdInfo) {
        owner.appSetIdInfo = appSetIdInfo;
    }
}
