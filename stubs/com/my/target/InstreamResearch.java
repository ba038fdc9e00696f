// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** Receives an ad request's result; the stand-in has no ad to build from it. */
public class InstreamResearch {
    public static void a(InstreamResearch owner, u2 section, String error) {
    }
}
