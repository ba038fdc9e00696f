package app.core;

import androidx.annotation.NonNull;

public final class RoundedShape extends AppUtils {
    public final float cornerRadiusRatio = -1.0f;

    @Override
    public final void onRatingTouch(float f, float f2, @NonNull PathBuilder pathBuilder) {
        float f3 = f2 * f;
        pathBuilder.reset(0.0f, f3, 180.0f, 90.0f);
        pathBuilder.addArc(0.0f, 0.0f, f3 * 2.0f, 2.0f * f3, 180.0f, 90.0f);
    }
}
