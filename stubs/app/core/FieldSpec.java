// Stand-in for DivKit's field defaults holder (DivKit is not served here).
package app.core;

/**
 * The defaults of a template's fields.
 */
public final class FieldSpec {
}
