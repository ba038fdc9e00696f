// Stand-in for DivKit's container schema (field defaults) (DivKit is not served here).
package app.core;

public final class ContainerSchema {
    /** The type check of the container's string fields. */
    public static final TypeHelper<String> TYPE_HELPER = TypeValidators.TYPE_STRING;

    private ContainerSchema() {
    }
}
