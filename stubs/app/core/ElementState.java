// Stand-in for DivKit's element state (DivKit is not served here).
package app.core;

public interface ElementState {
}
