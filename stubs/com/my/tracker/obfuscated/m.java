// Stand-in for an internal of myTracker (com.my.tracker), the tracking library of the myTarget ad service, which is not rebuilt here.
package com.my.tracker.obfuscated;

import java.util.List;

public class m {
    /** Hears a list of collected entries. */
    public interface b {
        void a(List list);
    }
}
