/*
 * Material corner treatment that draws a quarter-circle arc.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class RoundedShape extends CornerTreatment {
    public final float cornerRadiusRatio = -1.0f;

    @Override
    public final void getCornerPath(float f, float f2, @NonNull ShapePath pathBuilder) {
        // The radius is the product of the two float arguments. For example, 16 and 0.5 give 8, so
        // the path starts at (0, 8) and arcs inside a 16 by 16 box from 180 degrees through 90.
        float f3 = f2 * f;
        pathBuilder.reset(0.0f, f3, 180.0f, 90.0f);
        pathBuilder.addArc(0.0f, 0.0f, f3 * 2.0f, 2.0f * f3, 180.0f, 90.0f);
    }
}
