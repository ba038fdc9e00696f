// Stand-in for DivKit's dictionary variable (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * A dictionary variable declared in JSON: its name and value.
 */
public final class DictVariable {
    /** Checks the variable name: it must not be empty. */
    public static final Validator nameValidator = new Validator(0);

    final String name;
    final JSONObject value;

    public DictVariable(String name, JSONObject value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
