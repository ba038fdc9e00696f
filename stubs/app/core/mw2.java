// Stand-in for DivKit's variable source (R8 short name mw2) (DivKit is not served here).
package app.core;

/**
 * Gives the value stored under a variable name, or null.
 */
public interface mw2 {
    Object get(String name);
}
