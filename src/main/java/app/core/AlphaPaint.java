/*
 * Paint subclass whose constructors can preset a Porter-Duff transfer mode and an alpha, which
 * ignores text-locale changes, and whose setAlpha clamps its input to 0..255 before applying it.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super();
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode, int alpha) {
        super(1);
        this.setXfermode(new PorterDuffXfermode(mode));
        this.setAlpha(alpha);
    }

    /**
     * The override has an empty body, so locales passed here are never applied to this paint.
     */
    @Override
    public final void setTextLocales(@NonNull LocaleList locales) {
    }

    @Override
    public final void setAlpha(int a) {
        // Clamping example: 300 becomes 255 and -5 becomes 0 on either branch.
        if (Build.VERSION.SDK_INT < 30) {
            // write the clamped alpha straight into the color's top byte
            this.setColor(Math.max(0, Math.min(255, a)) << 24 | this.getColor() & 16777215);
        } else {
            super.setAlpha(Math.max(0, Math.min(255, a)));
        }

    }
}
