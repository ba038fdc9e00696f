// Stand-in for DivKit's URL variable (DivKit is not served here).
package app.core;

import android.net.Uri;

/**
 * A URL variable declared in JSON: its name and value.
 */
public final class UrlVariable {
    /** Checks the variable name: it must not be empty. */
    public static final NameValidator nameValidator = new NameValidator(0);

    final String name;
    final Uri value;

    public UrlVariable(String name, Uri value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
