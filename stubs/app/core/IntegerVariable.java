// Stand-in for DivKit's integer variable (DivKit is not served here).
package app.core;

/**
 * A integer variable declared in JSON: its name and value.
 */
public final class IntegerVariable {
    /** Checks the variable name: it must not be empty. */
    public static final NameValidator nameValidator = new NameValidator(0);

    final String name;
    final long value;

    public IntegerVariable(String name, long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
