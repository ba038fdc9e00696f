// Stand-in for DivKit's view id resolver (R8 short name dj0) (DivKit is not served here).
package app.core;

/**
 * Gives the view id for a string id.
 */
public interface dj0 {
    int a(String id);
}
