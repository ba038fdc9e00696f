// Stand-in for DivKit's string variable (DivKit is not served here).
package app.core;

/**
 * A string variable declared in JSON: its name and value.
 */
public final class StringVariable {
    /** Checks the variable name: it must not be empty. */
    public static final NameValidator nameValidator = new NameValidator(0);

    final String name;
    final String value;

    public StringVariable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
