// Stand-in for DivKit's radial gradient value (DivKit is not served here).
package app.core;

import java.util.List;
import org.json.JSONObject;

/**
 * A radial gradient: center (the middle when absent) and at least two colors.
 */
public final class RadialGradientSpec {
    public static final RadialGradientTemplate.Defaults defaults = new RadialGradientTemplate.Defaults();
    public static final Factory factory = new Factory();

    final double centerX;
    final double centerY;
    final List<Integer> colors;

    private RadialGradientSpec(double centerX, double centerY, List<Integer> colors) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.colors = colors;
    }

    public static final class Factory {
        public RadialGradientSpec fromJson(ParsingEnvironment env, JSONObject json) {
            return new RadialGradientSpec(json.optDouble("center_x", defaults.centerX),
                    json.optDouble("center_y", defaults.centerY), GradientSpec.colorsOf(json));
        }
    }
}
