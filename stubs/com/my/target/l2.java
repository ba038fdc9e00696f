// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** Receives an ad request's result; the stand-in has no ad to build from it. */
public class l2 {
    public static void a(l2 owner, k4 request, p2 section, String error) {
    }
}
