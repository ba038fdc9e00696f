// Stand-in for DivKit's alignment-to-gravity conversion (DivKit is not served here).
package app.core;

import android.view.Gravity;

public final class AlignmentUtils {
    private AlignmentUtils() {
    }

    /** The android.view.Gravity flags of the two alignments; a null alignment adds nothing. */
    public static int toGravity(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        int gravity = 0;
        if (horizontal != null) {
            switch (horizontal) {
                case LEFT:
                    gravity |= Gravity.LEFT;
                    break;
                case CENTER:
                    gravity |= Gravity.CENTER_HORIZONTAL;
                    break;
                case RIGHT:
                    gravity |= Gravity.RIGHT;
                    break;
            }
        }
        if (vertical != null) {
            switch (vertical) {
                case TOP:
                    gravity |= Gravity.TOP;
                    break;
                case CENTER:
                    gravity |= Gravity.CENTER_VERTICAL;
                    break;
                case BOTTOM:
                    gravity |= Gravity.BOTTOM;
                    break;
            }
        }
        return gravity;
    }
}
