/*
 * Rule checks chosen by an integer code, used for single values through test and for lists through
 * isValid. In test, codes 10, 14 and 20 expect a String and pass when it is non-empty. Every other
 * code expects a Long and passes when it is zero or more. In isValid every code passes only
 * non-empty lists. One instance serves one code, so the caller must pick a code that matches the
 * value's kind.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RangeValidator2 implements ListValidator, ItemValidator {
    /**
     * Fixed at construction; a code with no case of its own falls to the default branch of each
     * switch rather than failing.
     */
    public final int ruleType;

    @Override
    public final boolean test(Object attachedValue) {
        // For example, code 2 with -1 returns false and with 0 returns true; code 10 with an empty
        // string returns false and with "a" returns true.
        switch (ruleType) {
            case 2:
                // The cast assumes a Long, so a String passed under a numeric code throws
                // ClassCastException, and a null throws NullPointerException on unboxing.
                return ((Long) attachedValue).longValue() >= 0;
            case 9: {
                long longValue = ((Long) attachedValue).longValue();
                DefaultSpec source = NodeGroup.defaultSpec;
                return longValue >= 0;
            }
            case 10: {
                String it = (String) attachedValue;
                DefaultSpec source = NodeGroup.defaultSpec;
                Intrinsics.checkNotNullParameter(it, "it");
                // A null string is rejected by the parameter check with an exception rather than a
                // false result.
                return it.length() >= 1;
            }
            case 14: {
                String it = (String) attachedValue;
                DefaultSpec source = ContainerTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 15: {
                long longValue = ((Long) attachedValue).longValue();
                DefaultSpec source = ContainerTemplate.defaultSpec;
                return longValue >= 0;
            }
            case 16: {
                long longValue = ((Long) attachedValue).longValue();
                DefaultSpec source = ContainerTemplate.defaultSpec;
                return longValue >= 0;
            }
            case 20: {
                String it = (String) attachedValue;
                RangeValidator2 source = ContainerTemplate.nameRules.validator;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 21: {
                long longValue = ((Long) attachedValue).longValue();
                ValueExpression<Integer> source = ContainerTemplate.countRules.defaultValue;
                return longValue >= 0;
            }
            case 22: {
                long longValue = ((Long) attachedValue).longValue();
                ValueExpression<Integer> source = ContainerTemplate.countRules.defaultValue;
                return longValue >= 0;
            }
            case 26: {
                long longValue = ((Long) attachedValue).longValue();
                DefaultSpec source = NodeTemplate.defaultSpec;
                return longValue >= 0;
            }
            // Any code not listed, such as 0 or 27, lands here and is treated as a check that a
            // Long is not negative.
            default: {
                long longValue = ((Long) attachedValue).longValue();
                DefaultSpec source = NodeTemplate.defaultSpec;
                return longValue >= 0;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch applies the same rule, so the code does not change the outcome here: an
        // empty list fails, and a list of one or more items passes whatever it holds.
        switch (ruleType) {
            case 0:
            {
                // A null list throws from the parameter check instead of returning false.
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                DefaultSpec source = NodeGroup.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17:
            {
                DefaultSpec source = ContainerTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18:
            {
                DefaultSpec source = ContainerTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                DefaultSpec source = ContainerTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 23:
            {
                DefaultSpec source = NodeTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24:
            {
                DefaultSpec source = NodeTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 27: {
                DefaultSpec source = NodeTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                DefaultSpec source = NodeTemplate.defaultSpec;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    public RangeValidator2(int ruleType) {
        this.ruleType = ruleType;
    }
}
