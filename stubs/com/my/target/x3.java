// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

public class x3 {
    /** Reports a value to the owner; the stand-in has nothing to report to. */
    public static void a(x3 owner, int value) {
    }
}
