// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

public class s8 {
    /** Compares two entries; the stand-in entry has no fields, so all rank equal. */
    public static int a(t6 first, t6 second) {
        return 0;
    }
}
