/*
 * Template for four edge insets (bottom, left, right, top), each an optional long expression. The
 * constructor reads raw template fields from JSON using the template-side validators. resolve
 * later combines those fields with concrete data through the matching reader singletons, which
 * apply the value-side validators. Any side still missing after that becomes the constant 0, and
 * the four results are packed into an EdgeInsets.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeInsetsTemplate implements DataModel, JsonTemplate {

    public static final Creator CREATOR;

    /**
     * The *ValueValidator fields are used only by the readers during resolve; the *Validator
     * fields are used only by the constructor.
     */
    public static final IndexedRule leftValueValidator;

    public static final IndexedHandler bottomValueValidator;

    public static final IndexedCheck topValidator;

    public static final IndexedCheck leftValidator;

    public static final IndexedHandler rightValueValidator;

    public static final IndexedValidator rightValidator;

    public static final IndexedRule topValueValidator;

    public static final IndexedValidator bottomValidator;

    public final TemplateField<Expression<Long>> bottomTemplate;

    public static final BottomReader bottomReader;

    public final TemplateField<Expression<Long>> leftTemplate;

    public static final LeftReader leftReader;

    public final TemplateField<Expression<Long>> rightTemplate;

    public static final RightReader rightReader;

    public final TemplateField<Expression<Long>> topTemplate;

    public static final TopReader topReader;

    public static final Expression<Long> defaultBottom;

    public static final Expression<Long> defaultLeft;

    public static final Expression<Long> defaultRight;

    public static final Expression<Long> defaultTop;

    @Override
    public final DataModel resolve(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // The key string must match the one used in the constructor, or the template field and
        // data lookup would disagree.
        Expression bottom = (Expression) TemplateFields.resolveOptional(this.bottomTemplate, env, "bottom", data, bottomReader);
        // The reader already returns the default for absent data. This second fallback covers a
        // null coming from the template path itself.
        if (bottom == null) {
            bottom = defaultBottom;
        }

        Expression left = (Expression) TemplateFields.resolveOptional(this.leftTemplate, env, "left", data, leftReader);
        if (left == null) {
            left = defaultLeft;
        }

        Expression right = (Expression) TemplateFields.resolveOptional(this.rightTemplate, env, "right", data, rightReader);
        if (right == null) {
            right = defaultRight;
        }

        Expression top = (Expression) TemplateFields.resolveOptional(this.topTemplate, env, "top", data, topReader);
        if (top == null) {
            top = defaultTop;
        }

        // The arguments go in the order bottom, left, right, top; swapping them would silently
        // swap sides.
        return new EdgeInsets(bottom, left, right, top);
    }

    public EdgeInsetsTemplate(ParsingEnvironment env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingScope scope = env.getScope();
        // All four sides share one converter, scope and long type check and differ only in key and
        // validator.
        this.bottomTemplate = JsonTemplateParser.readOptionalField(json, "bottom", false, (TemplateField) null, ParsingConverters.numberToLong, bottomValidator, scope, TypeValidators.longType);
        this.leftTemplate = JsonTemplateParser.readOptionalField(json, "left", false, (TemplateField) null, ParsingConverters.numberToLong, leftValidator, scope, TypeValidators.longType);
        this.rightTemplate = JsonTemplateParser.readOptionalField(json, "right", false, (TemplateField) null, ParsingConverters.numberToLong, rightValidator, scope, TypeValidators.longType);
        this.topTemplate = JsonTemplateParser.readOptionalField(json, "top", false, (TemplateField) null, ParsingConverters.numberToLong, topValidator, scope, TypeValidators.longType);
    }

    static {
        ConcurrentHashMap constantCache = Expression.constantCache;
        Long zero = 0L;
        // Each default is a constant expression of 0, so a side missing from both template and
        // data resolves to 0.
        defaultBottom = Expression.Factory.constant(zero);
        defaultLeft = Expression.Factory.constant(zero);
        defaultRight = Expression.Factory.constant(zero);
        defaultTop = Expression.Factory.constant(zero);
        // Each side gets its own validator instance for template reading and a separate one for
        // value reading.
        bottomValidator = new IndexedValidator(9);
        bottomValueValidator = new IndexedHandler(13);
        leftValidator = new IndexedCheck(18);
        leftValueValidator = new IndexedRule(22);
        rightValidator = new IndexedValidator(10);
        rightValueValidator = new IndexedHandler(14);
        topValidator = new IndexedCheck(19);
        topValueValidator = new IndexedRule(23);
        // Readers look up the defaults and value validators through this class's static fields
        // when invoked, so those fields are set before the readers are wired in.
        bottomReader = BottomReader.INSTANCE;
        leftReader = LeftReader.INSTANCE;
        rightReader = RightReader.INSTANCE;
        topReader = TopReader.INSTANCE;
        CREATOR = Creator.INSTANCE;
    }
}
