// Stand-in for DivKit's variable provider (DivKit is not served here).
package app.core;

/** Gives an expression the current value of a variable by name, or null when there is none. */
public interface VariableProvider {
    Object get(String name);
}
