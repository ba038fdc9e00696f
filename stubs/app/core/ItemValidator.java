// Stand-in for DivKit's value validator (DivKit is not served here).
package app.core;

public interface ItemValidator {
    boolean test(Object value);
}
