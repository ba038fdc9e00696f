// Stand-in for DivKit's variable store (R8 short name u1) (DivKit is not served here).
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Variables by name, as given.
 */
public class u1 implements mw2 {
    private final Map<String, Object> values = new HashMap<>();

    public u1(Map<String, ?> values) {
        this.values.putAll(values);
    }

    @Override
    public Object get(String name) {
        return values.get(name);
    }
}
