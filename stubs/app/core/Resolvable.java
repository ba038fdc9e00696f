// Stand-in for DivKit's resolved entity (value produced by a template) (DivKit is not served here).
package app.core;

public interface Resolvable {
}
