// Stand-in for DivKit's shadow offset (point) value (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A shadow offset: the x and y dimensions, as their JSON objects.
 */
public final class Offset {
    public static final OffsetCreator CREATOR = new OffsetCreator();

    final JSONObject x;
    final JSONObject y;

    Offset(JSONObject x, JSONObject y) {
        this.x = x;
        this.y = y;
    }
}
