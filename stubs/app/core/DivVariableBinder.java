// Stand-in for DivKit's variable binder (DivKit is not served here).
package app.core;

public interface DivVariableBinder {
}
