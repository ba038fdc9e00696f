// Stand-in for DivKit's blur filter parameters (DivKit is not served here).
package app.core;

public final class BlurParams {
    final ExpressionValue<Long> radius;

    public BlurParams(ExpressionValue<Long> radius) {
        this.radius = radius;
    }
}
