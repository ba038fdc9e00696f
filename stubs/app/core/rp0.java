// Stand-in for DivKit's expression value type (R8 short name rp0) (DivKit is not served here).
package app.core;

public enum rp0 {
    INTEGER,
    STRING
}
