// Stand-in for DivKit's border-drawing view interface (DivKit is not served here).
package app.core;

/**
 * A view that draws its div border itself.
 */
public interface DivBorderSupports {
    void setBorder(ExpressionResolver resolver, DivBorder border);
}
