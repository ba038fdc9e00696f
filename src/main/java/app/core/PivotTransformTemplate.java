/*
 * Parses a pivot-and-rotation transform template from JSON and resolves it against data into a
 * PivotRotation. The constructor reads pivot_x and pivot_y as optional dimension templates, and
 * rotation as an optional double expression. resolve reads each field against the data through its
 * static reader. When a pivot comes back null it substitutes a fixed 50.0 default, while rotation
 * may stay null.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PivotTransformTemplate implements Resolvable, Template {
    /**
     * Default pivots are fixed constants of 50.0. PivotXReader and PivotYReader also return these
     * defaults when the key yields nothing.
     */
    public static final Dimension.Fixed DEFAULT_PIVOT_X;


    public static final Dimension.Fixed DEFAULT_PIVOT_Y;
    public final TemplateField<DimensionTemplate> pivotX;
    public final TemplateField<DimensionTemplate> pivotY;
    public final TemplateField<Expression<Double>> rotation;

    public static final PivotXReader PIVOT_X_READER = PivotXReader.INSTANCE;

    public static final PivotYReader PIVOT_Y_READER = PivotYReader.INSTANCE;

    public static final RotationReader ROTATION_READER = RotationReader.INSTANCE;

    public static final TransformFactory TEMPLATE_FACTORY = TransformFactory.INSTANCE;

    static {
        ConcurrentHashMap concurrentHashMap = Expression.CACHE;
        DEFAULT_PIVOT_X = new Dimension.Fixed(new FixedValue(Expression.Builder.constant(Double.valueOf(50.0d))));
        DEFAULT_PIVOT_Y = new Dimension.Fixed(new FixedValue(Expression.Builder.constant(Double.valueOf(50.0d))));
    }

    public PivotTransformTemplate(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {

        Intrinsics.checkNotNull(parsingEnvironment, "env");

        Intrinsics.checkNotNull(jSONObject, "json");
        ParsingLogger logger = parsingEnvironment.getLogger();
        DimensionTemplateCreator dimensionTemplate = DimensionTemplate.READER;
        // The pivots are parsed with DimensionTemplate.READER. Rotation is parsed as an expression
        // converted by DOUBLE_CONVERTER and type-checked by DOUBLE_VALIDATOR.
        this.pivotX = JsonTemplateParser.readOptionalField(jSONObject, "pivot_x", false, null, dimensionTemplate, logger, parsingEnvironment);
        this.pivotY = JsonTemplateParser.readOptionalField(jSONObject, "pivot_y", false, null, dimensionTemplate, logger, parsingEnvironment);
        this.rotation = JsonTemplateParser.readOptionalExpressionUnchecked(jSONObject, "rotation", false, null, ParsingConverters.DOUBLE_CONVERTER, logger, TypeValidators.DOUBLE_VALIDATOR);
    }

    @Override
    public final Resolvable resolve(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Dimension dimension;


        Intrinsics.checkNotNull(parsingEnvironment, "env");

        Intrinsics.checkNotNull(jSONObject, "data");
        // The null check covers any null result from readFieldNullable, so PivotRotation always
        // receives non-null pivots.
        Dimension pivotXValue = (Dimension) TemplateFields.readFieldNullable(this.pivotX, parsingEnvironment, "pivot_x", jSONObject, PIVOT_X_READER);
        if (pivotXValue == null) {
            pivotXValue = DEFAULT_PIVOT_X;
        }
        Dimension pivotYValue = (Dimension) TemplateFields.readFieldNullable(this.pivotY, parsingEnvironment, "pivot_y", jSONObject, PIVOT_Y_READER);
        if (pivotYValue == null) {
            dimension = DEFAULT_PIVOT_Y;
        } else {
            dimension = pivotYValue;
        }
        // rotation is optional and read nullable, like the pivot reads.
        return new PivotRotation(pivotXValue, dimension, (Expression) TemplateFields.readFieldNullable(this.rotation, parsingEnvironment, "rotation", jSONObject, ROTATION_READER));
    }
}
