// Stand-in for DivKit's binding context (DivKit is not served here).
package app.core;

public interface BindingContext {
}
