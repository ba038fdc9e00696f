// Stand-in for DivKit's reason of a parsing error (DivKit is not served here).
package app.core;

public enum ParsingReason {
    MISSING_VARIABLE,
    INVALID_VALUE,
    TYPE_MISMATCH
}
