// Stand-in for DivKit's provider (javax.inject-style Provider, which no dependency here brings) (DivKit is not served here).
package app.core;

public interface Provider2<T> {
    T get();
}
