/*
 * Holds numbered predicates that act as list and item validators; the code chosen at construction
 * decides which check isValid or test applies. List checks demand a minimum size: 2 for code 26
 * and 1 for every other code. Item checks demand a non-empty string, a non-negative long, a
 * positive double, or a value within an inclusive range. The schema constants each branch reads do
 * not affect the returned result.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A code means different things in the two methods. Each method maps any code it does not list to
 * its own default branch, so a code meant for one method still gives a result from the other.
 */
public final class ValueValidator implements ListValidator, ItemValidator {
    // Selects which rule is checked.
    public final int composite;

    /**
     * No range check is made, so any int is accepted and unknown codes reach the default branches.
     */
    public ValueValidator(int i) {
        this.composite = i;
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch except 26 applies the same non-empty rule. A one-element list passes here
        // but fails code 26.
        switch (this.composite) {
            case 1:
                // A null list throws from this check before its size is read.
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 8: {
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 9: {
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 14: {
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 15: {
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 16: {
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 17: {
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 18: {
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            case 26: {
                Expression<Long> defaultValue = GradientColorsSchema.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(list, "it");
                // Code 26 needs at least two entries: [a] fails and [a, b] passes.
                if (list.size() >= 2) {
                    return true;
                }
                return false;
            }
            case 28: {
                TypeHelper typeHelper = TextSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
            // Every code not listed above, including the ones used only by test, gets the
            // non-empty rule.
            default: {
                TypeHelper typeHelper = TextSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.composite) {
            case 0:
                // Strictly positive: 0.0 fails and 0.5 passes. A null or a non-Double argument
                // throws at the cast or the unboxing.
                if (((Double) obj).doubleValue() > 0.0d) {
                    return true;
                }
                return false;
            case 2: {
                double doubleValue = (Double) obj;
                // Inclusive range from 0 to 1: 0.0 and 1.0 pass, 1.01 fails, and NaN fails both
                // comparisons.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            }
            case 3:
                // Zero is accepted and only negative values fail.
                if (((Long) obj).longValue() >= 0L) {
                    return true;
                }
                return false;
            case 4: {
                String str = (String) obj;
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                // A null string throws here. The length rule rejects only "", so a single space
                // passes.
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 5: {
                // Unboxing throws NullPointerException on a null before any comparison is made.
                long longValue = (Long) obj;
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                if (longValue >= 0L) {
                    return true;
                }
                return false;
            }
            case 6: {
                long longValue = (Long) obj;
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                if (longValue >= 0L) {
                    return true;
                }
                return false;
            }
            case 7: {
                String str = (String) obj;
                TypeHelper typeHelper = ActionSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 11: {
                String str = (String) obj;
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 12: {
                long longValue = (Long) obj;
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                if (longValue >= 0L) {
                    return true;
                }
                return false;
            }
            case 13: {
                double doubleValue = (Double) obj;
                TypeHelper typeHelper = ContainerSchema.TYPE_HELPER;
                // Same inclusive 0-to-1 range as code 2, so 0.5 passes and -0.1 fails.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            }
            case 19: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = ImageSchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 20: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = ImageSchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 21: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = InputSchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 22: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = GallerySchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 23: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = GallerySchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 24: {
                String str = (String) obj;
                Expression<Boolean> defaultFlag = IndicatorSchema.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 25: {
                long longValue = (Long) obj;
                Expression<Long> defaultAngle = LinearGradientSchema.DEFAULT_ANGLE;
                // Inclusive 0 to 360: 0 and 360 pass, while -1 and 361 fail.
                if (longValue >= 0L && longValue <= 360L) {
                    return true;
                }
                return false;
            }
            // Every code not listed, including 1 and other codes used only by isValid, lands here
            // and demands a strictly positive double, so passing a Long throws ClassCastException.
            default: {
                double doubleValue = (Double) obj;
                ValueValidator validator = ShadowSchema.VALIDATOR;
                if (doubleValue > 0.0d) {
                    return true;
                }
                return false;
            }
        }
    }
}
