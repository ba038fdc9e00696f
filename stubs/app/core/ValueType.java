// Stand-in for DivKit's expression value type (DivKit is not served here).
package app.core;

public enum ValueType {
    INTEGER,
    NUMBER,
    BOOLEAN,
    STRING,
    COLOR
}
