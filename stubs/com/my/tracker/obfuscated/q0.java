// Stand-in for an internal of myTracker (com.my.tracker), the tracking library of the myTarget ad service, which is not rebuilt here.
package com.my.tracker.obfuscated;

import java.util.List;

public class q0 {
    /** The stand-in keeps nothing of the list it is given. */
    public void b(List list) {
    }
}
