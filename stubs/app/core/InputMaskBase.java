// Stand-in for DivKit's input mask (DivKit is not served here).
package app.core;

public interface InputMaskBase {
    String rawTextVariable();
}
