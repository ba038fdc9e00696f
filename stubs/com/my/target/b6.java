// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** Keeps two switches of a view; the stand-in view has nothing else to update. */
public class b6 {
    private boolean first;
    private boolean second;

    public static void b(b6 owner, boolean value) {
        owner.first = value;
    }

    public static void c(b6 owner, boolean value) {
        owner.second = value;
    }
}
