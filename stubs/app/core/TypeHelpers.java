// Stand-in for DivKit's type helpers, under the name TypeHelpers that some copies use (DivKit is not served here).
package app.core;

public final class TypeHelpers {
    public static final TypeHelper<Long> INTEGER = TypeValidators.INTEGER;

    private TypeHelpers() {
    }
}
