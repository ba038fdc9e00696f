// Stand-in for DivKit's parsing environment (R8 short name qw1) (DivKit is not served here).
package app.core;

/**
 * The environment of a parse; a gives the logger that takes its errors.
 */
public interface qw1 {
    sw1 a();
}
