/*
 * Function that builds a RoundedStroke from a ParseContext and a JSONObject; RoundedStroke.PARSER
 * is this single instance.
 */
package app.core;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RoundedStrokeParser extends Lambda implements Function2 {
    public static final RoundedStrokeParser INSTANCE = new RoundedStrokeParser();

    public RoundedStrokeParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParseContext parseContext = (ParseContext) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        Intrinsics.checkNotNullParameter(parseContext, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        KindValidator cornerCheck = RoundedStroke.DEFAULT_CORNER_CHECK;
        ParsingLogger logger = parseContext.getLogger();
        // corner_radius is read as a long expression that must pass DEFAULT_CORNER_CHECK, and
        // stroke is parsed by Stroke.PARSER, both logging through the context's logger. Neither
        // key gets a default value here, so either field may end up null.
        return new RoundedStroke(
                JsonPropertyParser.readOptionalValidatedExpression(jSONObject, "corner_radius", ParsingConverters.NUMBER_TO_LONG, RoundedStroke.DEFAULT_CORNER_CHECK, logger, TypeValidators.TYPE_LONG),
                JsonPropertyParser.readOptional(jSONObject, "stroke", Stroke.PARSER, logger, parseContext));
    }
}
