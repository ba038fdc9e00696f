// Stand-in for an internal of myTracker (com.my.tracker), a tracking service that is not rebuilt here.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

public class o {
    /** Hears the result of a lookup task; the stand-in tracker records nothing. */
    public static class b {
        public static void b(c owner, Task task) {
        }
    }

    /** The tracker part that started the lookup. */
    public static class c {
    }
}
