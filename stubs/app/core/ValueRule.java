// Stand-in for DivKit's value validator, under the name some copies use (DivKit is not served here).
package app.core;

public interface ValueRule {
    boolean validate(Object value);
}
