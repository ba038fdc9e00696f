// Stand-in for DivKit's parsing checks (combined parameter checks, template lookup) (DivKit is not served here).
package app.core;

import org.json.JSONObject;

/**
 * The three-value null check the readers start with, under the names the copies use, and the helpers that go with
 * parsing.
 */
public final class JsonParseChecks {
    private JsonParseChecks() {
    }

    /** Throws NullPointerException naming the first of the three values that is null. */
    public static void checkParameters(Object first, String firstName, Object second, String secondName,
                                       Object third, String thirdName) {
        check(first, firstName);
        check(second, secondName);
        check(third, thirdName);
    }

    public static void checkParametersNotNull(Object first, String firstName, Object second, String secondName,
                                              Object third, String thirdName) {
        checkParameters(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkNotNullParameters(Object first, String firstName, Object second, String secondName,
                                              Object third, String thirdName) {
        checkParameters(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkNotNullParams(Object first, String firstName, Object second, String secondName,
                                          Object third, String thirdName) {
        checkParameters(first, firstName, second, secondName, third, thirdName);
    }

    public static void checkRequiredKey(Object first, String firstName, Object second, String secondName,
                                        Object third, String thirdName) {
        checkParameters(first, firstName, second, secondName, third, thirdName);
    }

    /** Appends the value and the closing character, and gives the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** The template of that name from the resolver; a name it does not know throws IllegalArgumentException. */
    public static Template parseTemplate(TemplateResolver<?> resolver, String name, JSONObject json) {
        Object template = resolver.resolve(name);
        if (!(template instanceof Template)) {
            throw new IllegalArgumentException("Template '" + name + "' is not found in " + json);
        }
        return (Template) template;
    }

    private static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
