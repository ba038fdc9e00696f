// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

import android.view.View;

public class p3 {
    /** Handles a click on one of its views; the stand-in has no click action. */
    public static void a(p3 owner, View view) {
    }

    /** Handles a click on a card; the stand-in has no click action. */
    public static void b(p3 owner, e3 card, View view) {
    }
}
