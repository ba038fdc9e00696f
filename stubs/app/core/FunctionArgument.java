// Stand-in for DivKit's expression function argument (DivKit is not served here).
package app.core;

/**
 * One declared argument of an expression function: its type, and whether it may repeat.
 */
public final class FunctionArgument {
    final ValueType type;
    final boolean isVariadic;

    public FunctionArgument(ValueType type, boolean isVariadic) {
        this.type = type;
        this.isVariadic = isVariadic;
    }

    @Override
    public String toString() {
        return type + (isVariadic ? "..." : "");
    }
}
