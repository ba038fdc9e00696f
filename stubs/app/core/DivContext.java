// Stand-in for DivKit's div context (DivKit is not served here).
package app.core;

public interface DivContext {
}
