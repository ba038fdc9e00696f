// Stand-in for DivKit's number variable (DivKit is not served here).
package app.core;

/**
 * A number variable declared in JSON: its name and value.
 */
public final class NumberVariable {
    /** Checks the variable name: it must not be empty. */
    public static final NameValidator nameValidator = new NameValidator(0);

    final String name;
    final double value;

    public NumberVariable(String name, double value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
