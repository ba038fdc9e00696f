// Stand-in for DivKit's text letter spacing data (DivKit is not served here).
package app.core;

/**
 * Font size, its unit, and letter spacing of a text.
 */
public final class LetterSpacingOwner {
    public final Expression<Long> spacing;
    public final Expression<SizeUnit> unit;
    public final Expression<Double> letterSpacing;

    public LetterSpacingOwner(Expression<Long> spacing, Expression<SizeUnit> unit, Expression<Double> letterSpacing) {
        this.spacing = spacing;
        this.unit = unit;
        this.letterSpacing = letterSpacing;
    }
}
