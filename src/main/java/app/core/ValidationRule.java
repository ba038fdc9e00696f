/*
 * One rule class that acts as both a list rule and a value rule, and picks its check by the type
 * code given when it is built. For lists, every case accepts a list with at least one element. For
 * single values the code sets the cast and the bound: string codes need a non-empty string, long
 * codes need zero or more, code 22 needs a double from 0 to 1 inclusive, and any code not listed
 * falls to the non-empty string check.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationRule implements ValueRule, ListRule {
    /**
     * Chooses the branch in isValid and in validate; any int is allowed, since both switches have
     * a default.
     */
    public final int type;

    /**
     * Both methods read the same code. For example, code 5 checks a long in validate but falls to
     * the default size check in isValid.
     */
    public ValidationRule(int i) {
        this.type = i;
    }

    /**
     * Every branch, default included, returns true exactly when the list has one or more elements;
     * [] gives false and ["a"] gives true.
     */
    @Override
    public boolean isValid(List list) {
        boolean z = false;
        switch (this.type) {
            case 0:
                // A null list fails this check instead of counting as empty.
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 2:
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 3:
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 4: {
                FieldSpec defaults = CountTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 6: {
                FieldSpec defaults = CountTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 8: {
                FieldSpec defaults = CountTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 9: {
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 12: {
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 13: {
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 14: {
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 15: {
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 20: {
                FieldSpec defaults = OpacityTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 23: {
                FieldSpec defaults = OpacityTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 26: {
                FieldSpec defaults = TextTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            case 28: {
                FieldSpec defaults = TextTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
            // Codes not listed, such as 1 or 5, end up here and get the same size check.
            default: {
                FieldSpec defaults = TextTemplate.DEFAULTS;
                Intrinsics.checkNotNull(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            }
        }
    }

    /**
     * obj must already be the type the chosen code expects; a mismatch, such as a String for code
     * 5, fails the cast with ClassCastException.
     */
    @Override
    public boolean validate(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 1: {
                // Codes 1, 10, 21 and 25 apply the same non-empty check as the default.
                String str = (String) obj;
                Intrinsics.checkNotNull(str, "it");
                // Example: "" gives false and "x" gives true.
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            }
            case 5: {
                // Unboxing means a null value throws here instead of returning false.
                long longValue = ((Long) obj).longValue();
                FieldSpec defaults = CountTemplate.DEFAULTS;
                // Zero is accepted: 0 gives true and -1 gives false.
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            }
            case 10: {
                String str = (String) obj;
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                Intrinsics.checkNotNull(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            }
            case 11: {
                long longValue = ((Long) obj).longValue();
                FieldSpec defaults = ItemsTemplate.DEFAULTS;
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            }
            case 17: {
                long longValue = ((Long) obj).longValue();
                ExpressionValue<Double> alpha = ShadowTemplate.defaultAlpha;
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            }
            case 19: {
                long longValue = ((Long) obj).longValue();
                ExpressionValue<Long> delay = DelayTemplate.DEFAULT_VALUE;
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            }
            case 21: {
                String str = (String) obj;
                FieldSpec defaults = OpacityTemplate.DEFAULTS;
                Intrinsics.checkNotNull(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            }
            case 22: {
                // The value is cast to Double, so a Long such as 1L fails the cast and is not
                // widened.
                double doubleValue = ((Double) obj).doubleValue();
                FieldSpec defaults = OpacityTemplate.DEFAULTS;
                // Both ends are inclusive: 0.0 and 1.0 pass, 1.5 and -0.1 fail, and NaN fails both
                // comparisons.
                if (0.0d <= doubleValue && doubleValue <= 1.0d) {
                    z = true;
                }
                return z;
            }
            case 25: {
                String str = (String) obj;
                FieldSpec defaults = TextTemplate.DEFAULTS;
                Intrinsics.checkNotNull(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            }
            // Any other code, including codes that only isValid uses such as 0, is treated as a
            // string and must be non-empty.
            default: {
                String str = (String) obj;
                FieldSpec defaults = TextTemplate.DEFAULTS;
                // A null string fails this check before its length is read.
                Intrinsics.checkNotNull(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            }
        }
    }
}
