/*
 * Checks single values through test and lists through isValid. test requires a non-negative Long
 * for most kinds, including any kind it does not list, a String of at least one character for
 * kinds 6 and 10, and a Double from 0 to 1 for kinds 7 and 20. isValid requires at least one
 * element for every kind.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Validator whose rule is picked by kind.
public final class ValueValidator2 implements ItemValidator, ListValidator {

    /**
     * Fixed at construction, and any int is accepted, so one instance keeps one rule.
     */
    public final int kind;

    public ValueValidator2(int i) {
        this.kind = i;
    }

    /**
     * The value must already be the boxed type its kind expects: kind 6 given a Long throws
     * ClassCastException, a null Long or Double throws NullPointerException on unboxing, and a
     * null String fails checkNotNullParameter.
     */
    @Override
    public final boolean test(Object obj) {

        switch (kind) {
            // Kinds 0 and 1 share the same rule: 0 passes, -1 fails.
            case 0:

                return ((Long) obj).longValue() >= 0;

            case 1:

                return ((Long) obj).longValue() >= 0;

            // Same non-negative check as the other Long kinds, only written as an if.
            case 3:

                long number3 = (Long) obj;
                SchemaDefaults defaults3 = TextSchema.DEFAULTS;
                if (number3 >= 0) {
                    return true;
                }
                return false;

            // Only the length counts: a one-character string passes and a zero-length one fails.
            case 6:

                String str = (String) obj;
                SchemaDefaults defaults6 = TextSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;

            // Closed range: 0.0 and 1.0 both pass, while 1.5 and -0.1 fail; NaN fails both
            // comparisons.
            case 7:

                double doubleValue = ((Double) obj).doubleValue();
                SchemaDefaults defaults7 = TextSchema.DEFAULTS;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;

            case 10:

                String str2 = (String) obj;
                ValueValidator2 rulesValidator10 = TextSchema.Rules.VALIDATOR;
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() >= 1) {
                    return true;
                }
                return false;

            case 11:

                long number11 = (Long) obj;
                ExpressionValue<SizeUnit> unit11 = TextSchema.Units.DEFAULT_UNIT;
                return number11 >= 0;

            case 12:

                long number12 = (Long) obj;
                ExpressionValue<SizeUnit> unit12 = TextSchema.Units.DEFAULT_UNIT;
                return number12 >= 0;

            // Kinds 11 to 14 all reduce to value >= 0, whatever schema field each case reads.
            case 13:
                long number13 = (Long) obj;
                ExpressionValue<SizeUnit> unit13 = TextSchema.Units.DEFAULT_UNIT;
                return number13 >= 0;
            case 14:

                long number14 = (Long) obj;
                ValueValidator2 fieldValidator14 = FieldSchema.VALIDATOR;
                return number14 >= 0;

            case 16:

                long number16 = (Long) obj;
                SchemaDefaults defaults16 = LayoutSchema.DEFAULTS;
                return number16 >= 0;

            case 19:

                long number19 = (Long) obj;
                SchemaDefaults defaults19 = LayoutSchema.DEFAULTS;
                return number19 >= 0;

            case 20:

                double doubleValue2 = ((Double) obj).doubleValue();
                SchemaDefaults defaults20 = LayoutSchema.DEFAULTS;
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    return true;
                }
                return false;

            case 24:

                long number24 = (Long) obj;
                SchemaDefaults defaults24 = LayoutSchema.DEFAULTS;
                return number24 >= 0;

            case 27:

                long number27 = (Long) obj;
                EdgeInsets insets27 = LayoutSchema.Insets.DEFAULT;
                return number27 >= 0;

            case 28:

                long number28 = (Long) obj;
                ExpressionValue<SizeUnit> unit28 = LayoutSchema.Units.DEFAULT_UNIT;
                return number28 >= 0;

            // Every kind not listed above, such as 2, 8 or 26, and any value outside 0 to 28, ends
            // here and gets the non-negative Long check.
            default:

                long numberDefault = (Long) obj;
                ExpressionValue<SizeUnit> unitDefault = LayoutSchema.Units.DEFAULT_UNIT;
                return numberDefault >= 0;


        }
    }

    /**
     * Every branch, default included, returns whether the list has at least one element, so the
     * kind makes no difference here. An empty list fails, and a null list throws through
     * checkNotNullParameter.
     */
    @Override
    public final boolean isValid(List list) {

        switch (kind) {
            case 8:

                SchemaDefaults defaults8 = TextSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 9:

                ValueValidator2 rulesValidator9 = TextSchema.Rules.VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 15:

                SchemaDefaults defaults15 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 17:

                SchemaDefaults defaults17 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 18:

                SchemaDefaults defaults18 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 21:

                SchemaDefaults defaults21 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 22:

                SchemaDefaults defaults22 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 23:

                SchemaDefaults defaults23 = LayoutSchema.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            case 25:

                ValueValidator2 rulesValidator25 = LayoutSchema.Rules.VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            // Covers every kind not listed above, including item kinds such as 0 or 7, with the
            // same at-least-one rule.
            default:

                ValueValidator2 rulesValidatorDefault = LayoutSchema.Rules.VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
        }

    }
}
