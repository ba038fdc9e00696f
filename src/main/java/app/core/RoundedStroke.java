/*
 * Optional corner radius expression and optional stroke, both null in the no-argument form; PARSER
 * builds it from JSON, checking the radius with DEFAULT_CORNER_CHECK.
 */
package app.core;

public final class RoundedStroke implements JsonEntity {
    public final ExpressionValue<Long> cornerRadius;
    public final Stroke stroke;
    public static final KindValidator DEFAULT_CORNER_CHECK = new KindValidator(9);
    public static final RoundedStrokeParser PARSER = RoundedStrokeParser.INSTANCE;

    public RoundedStroke(ExpressionValue<Long> cornerRadius, Stroke stroke) {
        this.cornerRadius = cornerRadius;
        this.stroke = stroke;
    }

    public RoundedStroke() {
        this((ExpressionValue<Long>) null, (Stroke) null);
    }
}
