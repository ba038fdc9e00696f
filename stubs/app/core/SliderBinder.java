// Stand-in for DivKit's slider binder (DivKit is not served here).
package app.core;

public interface SliderBinder {
}
