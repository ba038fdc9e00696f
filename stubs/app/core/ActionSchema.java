// Stand-in for DivKit's action schema (field defaults) (DivKit is not served here).
package app.core;

public final class ActionSchema {
    /** The type check of the action's string fields. */
    public static final TypeHelper<String> TYPE_HELPER = TypeValidators.TYPE_STRING;

    private ActionSchema() {
    }
}
