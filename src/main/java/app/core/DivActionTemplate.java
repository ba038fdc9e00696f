/*
 * Parses an action in two phases. The constructor reads each property of a template JSON into a
 * TemplateField, checking values with the template-side validators. resolve later merges those
 * fields with a data JSON, using the per-property readers, which apply their read validators, and
 * produces a DivAction. The static block builds the shared readers, validators and constant
 * defaults once per class load: 800 for disappear duration, 1 for log limit and 0 for visibility
 * percentage.
 */
package app.core;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DivActionTemplate
  implements Resolvable, JsonTemplate
{
  public static final DisappearDurationReader DISAPPEAR_DURATION_READER;
  /**
   * Four properties carry two validators each. The one without READ in its name is applied in the
   * constructor when the template is parsed; the READ one is applied by that property's reader at
   * resolve time.
   */
  public static final DurationValidatorV2 DISAPPEAR_DURATION_READ_VALIDATOR;
  public static final DurationValidator DISAPPEAR_DURATION_VALIDATOR;
  public static final DownloadCallbacksReader DOWNLOAD_CALLBACKS_READER;
  public static final Expression<Long> DEFAULT_DISAPPEAR_DURATION;
  public static final Expression<Long> DEFAULT_LOG_LIMIT;
  public static final Expression<Long> DEFAULT_VISIBILITY_PERCENTAGE;
  public static final IntValidator LOG_ID_READ_VALIDATOR;
  public static final LogIdReader LOG_ID_READER;
  public static final StringValidator LOG_ID_VALIDATOR;
  public static final DurationValidatorV2 LOG_LIMIT_READ_VALIDATOR;
  public static final LogLimitReader LOG_LIMIT_READER;
  public static final DurationValidator LOG_LIMIT_VALIDATOR;
  public static final PayloadReader PAYLOAD_READER;
  public static final RefererReader REFERER_READER;
  public static final UrlReader URL_READER;
  public static final IntValidator VISIBILITY_PERCENTAGE_READ_VALIDATOR;
  public static final VisibilityPercentageReader VISIBILITY_PERCENTAGE_READER;
  public static final RangeValidator3 VISIBILITY_PERCENTAGE_VALIDATOR;
  public static final TemplateCreator TEMPLATE_CREATOR = TemplateCreator.INSTANCE;
  /**
   * Each field holds what the template JSON supplied for its key, unresolved; resolve combines it
   * with the data JSON.
   */
  public final TemplateField<Expression<Long>> disappearDuration;
  public final TemplateField<DownloadCallbacksTemplate> downloadCallbacks;
  public final TemplateField<String> logId;
  public final TemplateField<Expression<Long>> logLimit;
  public final TemplateField<JSONObject> payload;
  public final TemplateField<Expression<Uri>> referer;
  public final TemplateField<Expression<Uri>> url;
  public final TemplateField<Expression<Long>> visibilityPercentage;
  
  static
  {
    DISAPPEAR_DURATION_READER = DisappearDurationReader.INSTANCE;
    DISAPPEAR_DURATION_READ_VALIDATOR = new DurationValidatorV2(11);
    DISAPPEAR_DURATION_VALIDATOR = new DurationValidator(7);
    DOWNLOAD_CALLBACKS_READER = DownloadCallbacksReader.INSTANCE;
    ConcurrentHashMap constantCache = Expression.CACHE;
    // These constant expressions are used whenever resolving a property yields null. The readers
    // fall back to the same objects, so both paths give one default.
    DEFAULT_DISAPPEAR_DURATION = Expression.Companion.constant(Long.valueOf(800L));
    DEFAULT_LOG_LIMIT = Expression.Companion.constant(Long.valueOf(1L));
    DEFAULT_VISIBILITY_PERCENTAGE = Expression.Companion.constant(Long.valueOf(0L));
    LOG_ID_READ_VALIDATOR = new IntValidator(3);
    LOG_ID_READER = LogIdReader.INSTANCE;
    LOG_ID_VALIDATOR = new StringValidator(29);
    LOG_LIMIT_READ_VALIDATOR = new DurationValidatorV2(12);
    LOG_LIMIT_READER = LogLimitReader.INSTANCE;
    LOG_LIMIT_VALIDATOR = new DurationValidator(8);
    PAYLOAD_READER = PayloadReader.INSTANCE;
    REFERER_READER = RefererReader.INSTANCE;
    URL_READER = UrlReader.INSTANCE;
    VISIBILITY_PERCENTAGE_READ_VALIDATOR = new IntValidator(4);
    VISIBILITY_PERCENTAGE_READER = VisibilityPercentageReader.INSTANCE;
    VISIBILITY_PERCENTAGE_VALIDATOR = new RangeValidator3(0);
  }
  
  /**
   * Both arguments must be non-null. All eight properties are read with the environment's logger.
   */
  public DivActionTemplate(ParsingEnvironment paramParsingEnvironment, JSONObject paramJSONObject)
  {
    Intrinsics.checkNotNullParameter(paramParsingEnvironment, "env");
    Intrinsics.checkNotNullParameter(paramJSONObject, "json");
    ParsingLogger localAparsingLogger = paramParsingEnvironment.getLogger();
    // Numeric properties are read as long expressions through NUMBER_TO_LONG and checked by that
    // property's template-side validator.
    disappearDuration = JsonTemplateParser.readValidatedExpressionField(paramJSONObject, "disappear_duration", false, null, ParsingConverters.NUMBER_TO_LONG, DISAPPEAR_DURATION_VALIDATOR, localAparsingLogger, TypeValidators.TYPE_LONG);
    downloadCallbacks = JsonTemplateParser.readTemplateField(paramJSONObject, "download_callbacks", false, null, DownloadCallbacksTemplate.CREATOR, localAparsingLogger, paramParsingEnvironment);
    logId = JsonTemplateParser.readValidatedField(paramJSONObject, "log_id", false, null, LOG_ID_VALIDATOR, localAparsingLogger);
    logLimit = JsonTemplateParser.readValidatedExpressionField(paramJSONObject, "log_limit", false, null, ParsingConverters.NUMBER_TO_LONG, LOG_LIMIT_VALIDATOR, localAparsingLogger, TypeValidators.TYPE_LONG);
    payload = JsonTemplateParser.readField(paramJSONObject, "payload", false, null, localAparsingLogger);
    // referer and url share one string-to-URI converter and URI type helper, so both parse the
    // same way.
    ParsingConverters.UriConverter localUriConverter = ParsingConverters.STRING_TO_URI;
    TypeHelper uriTypeHelper = TypeValidators.TYPE_URI;
    referer = JsonTemplateParser.readExpressionField(paramJSONObject, "referer", false, null, localUriConverter, localAparsingLogger, uriTypeHelper);
    url = JsonTemplateParser.readExpressionField(paramJSONObject, "url", false, null, localUriConverter, localAparsingLogger, uriTypeHelper);
    visibilityPercentage = JsonTemplateParser.readValidatedExpressionField(paramJSONObject, "visibility_percentage", false, null, ParsingConverters.NUMBER_TO_LONG, VISIBILITY_PERCENTAGE_VALIDATOR, localAparsingLogger, TypeValidators.TYPE_LONG);
  }
  
  /**
   * Each property is resolved from its template field and the data JSON through its reader.
   * Disappear duration, log limit and visibility percentage fall back to their constant defaults
   * when resolving yields null; for example, a null disappear_duration gives the action the
   * constant 800 expression.
   */
  @Override
  public final Resolvable resolve(ParsingEnvironment paramParsingEnvironment, JSONObject paramJSONObject)
  {
    Intrinsics.checkNotNullParameter(paramParsingEnvironment, "env");
    Intrinsics.checkNotNullParameter(paramJSONObject, "data");
    Object divActionCompanion = DivAction.COMPANION;
    Expression<Long> localExpression2 = (Expression)app.core.TemplateFields.resolveOptionalField(disappearDuration, paramParsingEnvironment, "disappear_duration", paramJSONObject, DISAPPEAR_DURATION_READER);
    Expression<Long> localExpression1 = localExpression2;
    if (localExpression2 == null) {
      localExpression1 = DEFAULT_DISAPPEAR_DURATION;
    }
    DivDownloadCallbacks localDivDownloadCallbacks = (DivDownloadCallbacks)app.core.TemplateFields.resolveTemplateField(downloadCallbacks, paramParsingEnvironment, "download_callbacks", paramJSONObject, DOWNLOAD_CALLBACKS_READER);
    // log_id goes through resolveField rather than resolveOptionalField and has no default here.
    String str = (String)app.core.TemplateFields.resolveField(logId, paramParsingEnvironment, "log_id", paramJSONObject, LOG_ID_READER);
    Expression<Long> localExpression3 = (Expression)app.core.TemplateFields.resolveOptionalField(logLimit, paramParsingEnvironment, "log_limit", paramJSONObject, LOG_LIMIT_READER);
    // The variable first used for disappear duration is reused for log limit only after its value
    // was copied, so the first result is kept.
    localExpression2 = localExpression3;
    if (localExpression3 == null) {
      localExpression2 = DEFAULT_LOG_LIMIT;
    }
    JSONObject localJSONObject = (JSONObject)app.core.TemplateFields.resolveOptionalField(payload, paramParsingEnvironment, "payload", paramJSONObject, PAYLOAD_READER);
    Expression localExpression4 = (Expression)app.core.TemplateFields.resolveOptionalField(referer, paramParsingEnvironment, "referer", paramJSONObject, REFERER_READER);
    Expression localExpression5 = (Expression)app.core.TemplateFields.resolveOptionalField(url, paramParsingEnvironment, "url", paramJSONObject, URL_READER);
    Expression localExpression6 = (Expression)app.core.TemplateFields.resolveOptionalField(visibilityPercentage, paramParsingEnvironment, "visibility_percentage", paramJSONObject, VISIBILITY_PERCENTAGE_READER);
    Expression localExpression7 = localExpression6;
    if (localExpression6 == null) {
      localExpression7 = DEFAULT_VISIBILITY_PERCENTAGE;
    }
    return new DivAction(localExpression1, localExpression2, localExpression7, str);
  }
}
