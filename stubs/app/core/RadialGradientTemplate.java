// Stand-in for DivKit's radial gradient template (DivKit is not served here).
package app.core;

public final class RadialGradientTemplate {
    private RadialGradientTemplate() {
    }

    /** The center a radial gradient has when its JSON gives none: the middle (0.5, 0.5). */
    public static final class Defaults {
        final double centerX = 0.5d;
        final double centerY = 0.5d;
    }
}
