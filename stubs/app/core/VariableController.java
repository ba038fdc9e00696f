// Stand-in for DivKit's variable controller (DivKit is not served here).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the declared variables of a layout by name. */
public final class VariableController {
    public final Variables variables = new Variables();

    /** The variables by name. */
    public static final class Variables {
        private final Map<String, TypeConverted> byName = new LinkedHashMap<>();

        public void put(TypeConverted variable) {
            byName.put(variable.name, variable);
        }

        /** The variable of that name, or null. */
        public TypeConverted find(String name) {
            return byName.get(name);
        }
    }
}
