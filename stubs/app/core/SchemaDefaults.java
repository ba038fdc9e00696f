// Stand-in for DivKit's schema defaults holder (DivKit is not served here).
package app.core;

public final class SchemaDefaults {
}
