// Stand-in for an R8-named view-state helper (ta) of an unidentified SDK, which no registry here serves.
package app.core;

import android.view.View;

public final class ta {
    private ta() {
    }

    /** Applies the state to the view for the observer; the stand-in state carries nothing to apply. */
    public static void e(View view, es0 state, f00 observer) {
    }
}
