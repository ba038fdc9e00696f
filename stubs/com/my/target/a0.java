// Stand-in for an internal of myTarget (com.my.target), an ad service that is not rebuilt here.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class a0 {
    /** Handles a touch on a view; the stand-in does not consume it. */
    public static boolean a(e owner, View view, MotionEvent event) {
        return false;
    }

    /** Closes this view; the stand-in has nothing open. */
    public static void g(a0 view) {
    }

    public static class e {
        public interface a {
            void a();
        }
    }
}
