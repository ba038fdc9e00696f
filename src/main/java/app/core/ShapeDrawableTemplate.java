/*
 * A template for a shape drawable parsed from JSON, with five optional properties: background
 * color, corner radius, item height, item width and stroke. The constructor reads each one as a
 * template field, falling back property by property to the field of a parent template. resolve
 * later evaluates the fields against a data object with the matching reader and builds the
 * ShapeDrawable. The static size defaults are shared with the corner-radius and item-size readers,
 * so both paths give the same values for missing sizes.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawableTemplate implements JsonEntity, JsonTemplate<ShapeDrawable> {
  public static final BackgroundColorReader BACKGROUND_COLOR_READER;
  public static final CornerRadiusReader CORNER_RADIUS_READER;
  public static final TimeDuration DEFAULT_CORNER_RADIUS;
  public static final TimeDuration DEFAULT_ITEM_HEIGHT;
  public static final TimeDuration DEFAULT_ITEM_WIDTH;
  public static final ItemHeightReader ITEM_HEIGHT_READER;
  public static final ItemWidthReader ITEM_WIDTH_READER;
  public static final ShapeDrawableTemplateCreator CREATOR;
  public static final StrokeReader STROKE_READER;
  public final TemplateField<Expression<Integer>> backgroundColor;
  public final TemplateField<TimeDurationTemplate> cornerRadius;
  public final TemplateField<TimeDurationTemplate> itemHeight;
  public final TemplateField<TimeDurationTemplate> itemWidth;
  public final TemplateField<StrokeTemplate> stroke;
  static {
    Object defaultUnit = TimeDuration.DEFAULT_UNIT;
    ConcurrentHashMap cache = Expression.CACHE;
    // The default corner radius is a constant 5. The item height and width defaults below each
    // wrap a constant 10.
    Expression expression = Expression.Factory.constant(5L);
    DEFAULT_CORNER_RADIUS = new TimeDuration(expression);
    Long ten = 10L;
    expression = Expression.Factory.constant(ten);
    DEFAULT_ITEM_HEIGHT = new TimeDuration(expression);
    expression = Expression.Factory.constant(ten);
    DEFAULT_ITEM_WIDTH = new TimeDuration(expression);
    // Each reader is a shared singleton, passed to TemplateFields in resolve together with its
    // field and its JSON key.
    BACKGROUND_COLOR_READER = BackgroundColorReader.instance;
    CORNER_RADIUS_READER = CornerRadiusReader.instance;
    ITEM_HEIGHT_READER = ItemHeightReader.instance;
    ITEM_WIDTH_READER = ItemWidthReader.instance;
    STROKE_READER = StrokeReader.instance;
    CREATOR = ShapeDrawableTemplateCreator.instance;
  }
  /**
   * parent may be null. When it is given, each property inherits the parent's field of the same
   * name. topLevel and the logger go unchanged to every read. The snake_case keys are repeated in
   * resolve, so both places must change together.
   */
  public ShapeDrawableTemplate(ParsingEnvironment env, ShapeDrawableTemplate parent, boolean topLevel, JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "json");
    ParsingLogger logger = env.getLogger();
    TemplateField parentField;
    if (parent != null) {
      parentField = parent.backgroundColor;
    } else {
      parentField = null;
    }
    // The color goes through the optional-expression reader with TO_COLOR and the COLOR validator,
    // the same as BackgroundColorReader.
    this.backgroundColor = JsonTemplateParser.readOptionalExpressionField(json, "background_color", topLevel, parentField, ParsingConverters.TO_COLOR, logger, TypeValidators.COLOR);
    if (parent != null) {
      parentField = parent.cornerRadius;
    } else {
      parentField = null;
    }
    // Radius, height and width are each parsed with TimeDurationTemplate.CREATOR. Only the stroke
    // uses a different creator.
    this.cornerRadius = JsonTemplateParser.readOptionalField(json, "corner_radius", topLevel, parentField, TimeDurationTemplate.CREATOR, logger, env);
    if (parent != null) {
      parentField = parent.itemHeight;
    } else {
      parentField = null;
    }
    this.itemHeight = JsonTemplateParser.readOptionalField(json, "item_height", topLevel, parentField, TimeDurationTemplate.CREATOR, logger, env);
    if (parent != null) {
      parentField = parent.itemWidth;
    } else {
      parentField = null;
    }
    this.itemWidth = JsonTemplateParser.readOptionalField(json, "item_width", topLevel, parentField, TimeDurationTemplate.CREATOR, logger, env);
    if (parent != null) {
      parentField = parent.stroke;
    } else {
      parentField = null;
    }
    this.stroke = JsonTemplateParser.readOptionalField(json, "stroke", topLevel, parentField, StrokeTemplate.CREATOR, logger, env);
  }

  @Override
  public final ShapeDrawable resolve(ParsingEnvironment env, JSONObject data) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(data, "data");
    Object backgroundColorValue = TemplateFields.resolveOptionalExpression(this.backgroundColor, env, "background_color", data, BACKGROUND_COLOR_READER);
    TimeDuration cornerRadiusValue = (TimeDuration) TemplateFields.resolveOptional(this.cornerRadius, env, "corner_radius", data, CORNER_RADIUS_READER);
    // A null result becomes the matching default here, so ShapeDrawable always receives a non-null
    // radius, height and width.
    if (cornerRadiusValue == null) {
      cornerRadiusValue = DEFAULT_CORNER_RADIUS;
    }
    TimeDuration itemHeightValue = (TimeDuration) TemplateFields.resolveOptional(this.itemHeight, env, "item_height", data, ITEM_HEIGHT_READER);
    if (itemHeightValue == null) {
      itemHeightValue = DEFAULT_ITEM_HEIGHT;
    }
    TimeDuration itemWidthValue = (TimeDuration) TemplateFields.resolveOptional(this.itemWidth, env, "item_width", data, ITEM_WIDTH_READER);
    if (itemWidthValue == null) {
      itemWidthValue = DEFAULT_ITEM_WIDTH;
    }
    // Background color and stroke get no default and are passed on exactly as resolved, null
    // included.
    return new ShapeDrawable((Expression) backgroundColorValue, cornerRadiusValue, itemHeightValue, itemWidthValue, (Stroke) TemplateFields.resolveOptional(this.stroke, env, "stroke", data, STROKE_READER));
  }
}
