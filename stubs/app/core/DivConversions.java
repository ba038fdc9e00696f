// Stand-in for DivKit's image scale conversion (DivKit is not served here).
package app.core;

import android.widget.ImageView;

public final class DivConversions {
    private DivConversions() {
    }

    /** The ImageView scale type of a div image scale: fill, no_scale, fit or stretch (by constant name). */
    public static ImageView.ScaleType toAspectScale(Object scale) {
        switch (String.valueOf(scale)) {
            case "FILL":
                return ImageView.ScaleType.CENTER_CROP;
            case "NO_SCALE":
                return ImageView.ScaleType.CENTER;
            case "STRETCH":
                return ImageView.ScaleType.FIT_XY;
            default:
                return ImageView.ScaleType.FIT_CENTER;
        }
    }
}
