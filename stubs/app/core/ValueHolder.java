// Stand-in for DivKit's value holder (DivKit is not served here).
package app.core;

public interface ValueHolder<V> {
    V getValue();
}
