// Stand-in for a view click handler of a bundled ad SDK that the code names only ViewClickHandler (its library is not identified).
package app.core;

import android.view.View;

/** Handles a click on one of its views; the stand-in has no click action. */
public class ViewClickHandler {
    public static void onViewClicked(ViewClickHandler handler, View view) {
    }
}
