// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

public class b5 {
    public static class e {
        /** The stand-in has nothing to do. */
        public void a() {
        }
    }
}
