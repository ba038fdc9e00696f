// Stand-in for DivKit's variable observer (DivKit is not served here).
package app.core;

/** Told of a variable's changes once it is added to the variable's observers. */
public interface OwnerObserver {
}
