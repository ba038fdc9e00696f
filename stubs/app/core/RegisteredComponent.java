// Stand-in for DivKit's registered component (an entry of a parsing environment's store) (DivKit is not served here).
package app.core;

public interface RegisteredComponent {
}
