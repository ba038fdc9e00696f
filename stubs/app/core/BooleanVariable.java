// Stand-in for DivKit's boolean variable (DivKit is not served here).
package app.core;

/**
 * A boolean variable declared in JSON: its name and value.
 */
public final class BooleanVariable {
    /** Checks the variable name: it must not be empty. */
    public static final Validator nameValidator = new Validator(0);

    final String name;
    final boolean value;

    public BooleanVariable(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
