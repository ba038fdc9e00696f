// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

import android.view.View;

public class r0 {
    /** Handles a click on one of its views; the stand-in has no click action. */
    public static void a(r0 owner, View view) {
    }
}
