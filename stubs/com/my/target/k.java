// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

public class k {
    /** Hears the result of an ad request: the section received (or null) and the error text (or null). */
    public interface b {
        void a(n section, String error);
    }
}
