// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

public class e6 {
    /** The stand-in has nothing to do. */
    public void b() {
    }
}
