// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** Receives an ad request; the stand-in has no ad to build from it. */
public class q5 {
    public static void b(q5 owner, j request) {
    }
}
