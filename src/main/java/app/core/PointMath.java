/*
 * Static helpers for Lottie key-path matching and PointF arithmetic: floor modulo, component-wise
 * addition and clamping.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public final class PointMath {
    public static final PointF SCRATCH_POINT = new PointF();

    // Floor modulo on the integer parts of the arguments.
    public static int mod(float f, float f2) {
        // For example, mod(-7, 3) gives i3 = -2; the signs differ and -7 is not -6, so the
        // quotient becomes -3 and the result is -7 - (-9) = 2. A divisor that truncates to 0
        // throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * ((((i ^ i2) >= 0) || i == i2 * i3) ? i3 : i3 - 1));
    }

    public static void sorted(KeyPath path, int depth, List results, KeyPath currentPath, KeyPathElementContent element) {
        // Adds a result only when the path fully matches this element's name at this depth; the
        // result is currentPath extended with the name and resolved to the element.
        if (path.fullyResolvesTo(element.getName(), depth)) {
            String name = element.getName();
            // Throws NullPointerException early if currentPath is null.
            currentPath.getClass();
            KeyPath extendedPath = currentPath.addKey(name);
            KeyPath resolvedPath = extendedPath.resolve(element);
            results.add(resolvedPath);
        }
    }

    public static PointF add(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // f2 is the lower bound and f3 the upper; if f2 exceeds f3, f2 is returned.
        return Math.max(f2, Math.min(f3, f));
    }
}
