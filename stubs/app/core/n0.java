// Stand-in for an R8-named view controller (n0) of an unidentified SDK, which no registry here serves: the members GlobalLayoutHandler reads.
package app.core;

import android.view.View;

public class n0 {
    /** Whether the controller is active. */
    public boolean a_12;
    /** The content view whose visibility is watched. */
    public View a_13;

    /** Brings the content back; the stand-in has nothing to bring back. */
    public void k() {
    }
}
