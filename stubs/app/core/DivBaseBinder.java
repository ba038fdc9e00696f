// Stand-in for DivKit's base div binder (DivKit is not served here).
package app.core;

public interface DivBaseBinder {
}
