// Stand-in for DivKit's view creator (DivKit is not served here).
package app.core;

public interface ViewCreator {
}
