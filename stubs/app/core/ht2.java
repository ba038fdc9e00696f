// Stand-in for DivKit's type helper (R8 short name ht2) (DivKit is not served here).
package app.core;

public interface ht2 extends TypeValidator {
}
