// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

/** Keeps a switch of a view; the stand-in view has nothing else to update. */
public class l6 {
    private boolean value;

    public static void b(l6 owner, boolean value) {
        owner.value = value;
    }
}
