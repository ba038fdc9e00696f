// Stand-in for an internal of myTracker (com.my.tracker), the tracking library of the myTarget ad service, which is not rebuilt here.
package com.my.tracker.obfuscated;

import com.google.android.gms.appset.AppSetIdInfo;

public class b {
    /** Receives the app-set id the tracker asked for; the stand-in sends nothing. */
    public static void a(b owner, l0 target, AppSetIdInfo info) {
    }
}
