// Stand-in for DivKit's color variable (DivKit is not served here).
package app.core;

/**
 * A color variable declared in JSON: its name and value.
 */
public final class ColorVariable {
    /** Checks the variable name: it must not be empty. */
    public static final Validator nameValidator = new Validator(0);

    final String name;
    final int value;

    public ColorVariable(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
