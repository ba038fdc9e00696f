/*
 * Template form of a shadow with alpha, blur, color and offset. The constructor reads each
 * property from the template JSON as a template field; resolve later combines each field with a
 * data object through its reader, substitutes the static defaults for alpha, blur and color when a
 * field resolves to null, and builds a Shadow. The readers read the same defaults and validators
 * from this class, so they share its static state.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowTemplate implements JsonEntity, JsonTemplate {
    /**
     * Defaults from the static block: alpha 0.19, blur 2 and color int 0.
     */
    public static final Expression<Double> defaultAlpha;
    public static final Expression<Long> defaultBlur;
    public static final Expression<Integer> defaultColor;
    /**
     * Reader singletons handed to TemplateFields in resolve, one per key.
     */
    public static final AlphaReader alphaReader = AlphaReader.INSTANCE;
    public static final InputValidator alphaValidator = new InputValidator(8);
    public static final BlurReader blurReader = BlurReader.INSTANCE;
    public static final FieldValidator blurValidator = new FieldValidator(12);
    public static final ColorReader colorReader = ColorReader.INSTANCE;
    public static final PropertyValidator colorValidator = new PropertyValidator(17);
    public static final OffsetReader offsetReader = OffsetReader.INSTANCE;
    public static final EntryValidator offsetValidator = new EntryValidator(21);
    /**
     * Function that builds a ShadowTemplate from an environment and JSON.
     */
    public static final ShadowTemplateFactory factory = ShadowTemplateFactory.INSTANCE;
    public final TemplateField<Expression<Double>> alphaTemplate;
    public final TemplateField<Expression<Long>> blurTemplate;
    public final TemplateField<Expression<Integer>> colorTemplate;
    public final TemplateField<OffsetTemplate> offsetTemplate;

    static {
        ConcurrentHashMap cache = Expression.cache;
        Expression.Companion companion = null;
        defaultAlpha = companion.constant(Double.valueOf(0.19d));
        defaultBlur = companion.constant(2L);
        defaultColor = companion.constant(Integer.valueOf(0));
    }

    public ShadowTemplate(ParsingEnvironment parsingEnvironment, JSONObject json) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingLogger logger = parsingEnvironment.getLogger();
        // Every field is read with the same false and null arguments; offset is parsed as a nested
        // template through OffsetTemplate.Companion with the environment.
        this.alphaTemplate = JsonTemplateParser.readValidatedField(json, "alpha", false, null, ParsingConverters.TO_DOUBLE, alphaValidator, logger, TypeValidators.DOUBLE);
        this.blurTemplate = JsonTemplateParser.readValidatedField(json, "blur", false, null, ParsingConverters.TO_LONG, colorValidator, logger, TypeValidators.LONG);
        this.colorTemplate = JsonTemplateParser.readField(json, "color", false, null, ParsingConverters.STRING_TO_COLOR_INT, logger, TypeValidators.COLOR);
        this.offsetTemplate = JsonTemplateParser.readObjectField(json, "offset", false, null, OffsetTemplate.Companion, logger, parsingEnvironment);
    }

    @Override
    public final JsonEntity resolve(ParsingEnvironment parsingEnvironment, JSONObject data) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Alpha, blur and color each fall back to their default when resolution gives null.
        Expression alpha = (Expression) TemplateFields.resolveExpression(this.alphaTemplate, parsingEnvironment, "alpha", data, alphaReader);
        if (alpha == null) {
            alpha = defaultAlpha;
        }
        Expression blur = (Expression) TemplateFields.resolveExpression(this.blurTemplate, parsingEnvironment, "blur", data, blurReader);
        if (blur == null) {
            blur = defaultBlur;
        }
        Expression color = (Expression) TemplateFields.resolveExpression(this.colorTemplate, parsingEnvironment, "color", data, colorReader);
        if (color == null) {
            color = defaultColor;
        }
        // Offset gets no default here and is passed to Shadow as resolveObject returns it.
        return new Shadow(alpha, blur, color, (Offset) TemplateFields.resolveObject(this.offsetTemplate, parsingEnvironment, "offset", data, offsetReader));
    }
}
