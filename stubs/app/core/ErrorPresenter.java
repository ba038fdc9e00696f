// Stand-in for DivKit's error view presenter (DivKit is not served here).
package app.core;

public interface ErrorPresenter {
}
