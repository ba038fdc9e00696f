/*
 * Parsed form of a text input mask: a pattern expression, a list of elements that each pair a key
 * with a placeholder and an optional regex, an always-visible flag, and the name of the variable
 * for raw text. Parser.fromJson reads these from JSON, defaulting always_visible to false, and
 * parses each entry of pattern_elements with PatternElementParser. Defaults and validators are
 * static and set once in static initializers, before any parsing uses them.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextPattern implements JsonSerializable, InputMaskBase {
    /**
     * Constant false expression, used when always_visible is absent.
     */
    public static final Expression<Boolean> DEFAULT_ALWAYS_VISIBLE;
    public static final IntValidator patternValidator;
    public static final DurationValidator listValidator;
    public static final RangeValidator3 rawTextValidator;
    public final Expression<Boolean> alwaysVisible;
    public final Expression<String> pattern;
    public final List<PatternElement> patternElements;
    public final String rawTextVariable;

    @Override
    public final String rawTextVariable() {
        return this.rawTextVariable;
    }

    /**
     * All four arguments must be non-null or an exception is thrown; the element list is stored as
     * given.
     */
    public TextPattern(Expression<Boolean> alwaysVisible, Expression<String> pattern, List<? extends PatternElement> patternElements, String rawTextVariable) {
        Intrinsics.checkNotNullParameter(alwaysVisible, "alwaysVisible");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(patternElements, "patternElements");
        Intrinsics.checkNotNullParameter(rawTextVariable, "rawTextVariable");
        this.alwaysVisible = alwaysVisible;
        this.pattern = pattern;
        this.patternElements = (List<PatternElement>) patternElements;
        this.rawTextVariable = rawTextVariable;
    }

    /**
     * One element of the pattern: key and placeholder must be non-null, while regex may be null.
     */
    public static final class PatternElement implements JsonSerializable {
        public static final Expression<String> DEFAULT_PLACEHOLDER;
        public static final DurationValidator keyValidator;
        public static final RangeValidator3 regexValidator;
        public final Expression<String> key;
        public final Expression<String> placeholder;
        public final Expression<String> regex;
        public static final PatternElementParser elementCreator = PatternElementParser.INSTANCE;

        static {
            ConcurrentHashMap concurrentHashMap = Expression.cache;
            // The default placeholder is the constant "_", used when an entry gives no
            // placeholder.
            DEFAULT_PLACEHOLDER = Expression.Companion.constant("_");
            keyValidator = new DurationValidator(21);
            regexValidator = new RangeValidator3(13);
        }

        public PatternElement(Expression<String> key, Expression<String> placeholder, Expression<String> expression) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(placeholder, "placeholder");
            this.key = key;
            this.placeholder = placeholder;
            this.regex = expression;
        }

        /**
         * Singleton Function2 that turns an (environment, JSON object) pair into a PatternElement;
         * readList receives it as elementCreator.
         */
        public static final class PatternElementParser extends Lambda implements Function2 {
            public static final PatternElementParser INSTANCE = new PatternElementParser();

            public PatternElementParser() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                ParsingEnvironment env = (ParsingEnvironment) obj;
                JSONObject it = (JSONObject) obj2;
                Intrinsics.checkNotNullParameter(env, "env");
                Intrinsics.checkNotNullParameter(it, "it");
                Expression<String> expression = PatternElement.DEFAULT_PLACEHOLDER;
                ParsingLogger logger = env.getLogger();
                DurationValidator durationValidator = PatternElement.keyValidator;
                TypeHelper booleanType = TypeValidators.TYPE_BOOLEAN;
                // key is read as an expression, checked by keyValidator, with problems sent to the
                // env logger.
                Expression key = JsonPropertyParser.readExpression(it, "key", durationValidator, logger);
                Expression<String> expression2 = PatternElement.DEFAULT_PLACEHOLDER;
                TypeHelper stringType = TypeValidators.TYPE_STRING;
                // placeholder is read as a string expression with no conversion and no validation,
                // with DEFAULT_PLACEHOLDER as the fallback.
                Expression placeholder = JsonPropertyParser.readOptionalValidatedExpression(it, "placeholder", JsonPropertyParser.NO_CONVERSION, JsonPropertyParser.ALWAYS_VALID, logger, expression2, stringType);
                // This check keeps the constructor's non-null placeholder rule even if the read
                // returns null.
                if (placeholder == null) {
                    placeholder = expression2;
                }
                // regex comes from readNullableExpression and is checked by regexValidator; the
                // constructor accepts a null regex.
                return new PatternElement(key, placeholder, JsonPropertyParser.readNullableExpression(it, "regex", PatternElement.regexValidator, logger));
            }
        }
    }

    public static final class Parser {
        /**
         * Reads always_visible, pattern, pattern_elements and raw_text_variable in that order,
         * then builds a TextPattern.
         */
        public static TextPattern fromJson(ParsingEnvironment env, JSONObject json) {
            Expression expression = TextPattern.DEFAULT_ALWAYS_VISIBLE;
            // The logger for every read below comes from env.
            ParsingLogger logger = StringConcat.envLogger(env, "env", json, "json");
            ParsingConverters.BooleanConverter converter = ParsingConverters.TO_BOOLEAN;
            Expression expression2 = TextPattern.DEFAULT_ALWAYS_VISIBLE;
            Expression<Boolean> alwaysVisible = JsonPropertyParser.readOptionalExpression(json, "always_visible", converter, logger, expression2, TypeValidators.TYPE_BOOLEAN);
            // A null read keeps the false default, so alwaysVisible is never null here.
            if (alwaysVisible != null) {
                expression2 = alwaysVisible;
            }
            Expression pattern = JsonPropertyParser.readExpression(json, "pattern", TextPattern.patternValidator, logger);
            // Each list entry goes through PatternElementParser, and the whole list is checked by
            // listValidator.
            List elements = JsonPropertyParser.readList(json, "pattern_elements", PatternElement.elementCreator, TextPattern.listValidator, logger, env);
            // Throws NullPointerException if readList returned null.
            Intrinsics.checkNotNullExpressionValue(elements, "readList(json, \"pattern_\u2026S_VALIDATOR, logger, env)");
            // raw_text_variable is read as a plain string, not an expression, and checked by
            // rawTextValidator; the constructor rejects null.
            String str = (String) JsonPropertyParser.read(json, "raw_text_variable", JsonPropertyParser.NO_CONVERSION, TextPattern.rawTextValidator);
            return new TextPattern(expression2, pattern, elements, str);
        }
    }

    static {
        ConcurrentHashMap concurrentHashMap = Expression.cache;
        // This block runs once at class load, so the default and validators exist before fromJson
        // can use them.
        DEFAULT_ALWAYS_VISIBLE = Expression.Companion.constant(Boolean.FALSE);
        patternValidator = new IntValidator(15);
        listValidator = new DurationValidator(20);
        rawTextValidator = new RangeValidator3(12);
    }
}
