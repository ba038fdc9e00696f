// Stand-in for DivKit's DivBase (DivKit is not served here).
package app.core;

/**
 * The properties that every kind of div has; the copies read its height.
 */
public interface DivBase {
    SizeBase getHeight();
}
