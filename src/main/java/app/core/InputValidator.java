/*
 * Predicates keyed by an integer type code: test checks a single String, Long or Double, and
 * isValid checks a List. The code chooses both the expected value type and the rule, so callers
 * must pair each code with values of the matching type. A wrong type fails with
 * ClassCastException, and null is rejected either by the not-null check or by unboxing. Every
 * string rule and every list rule here accepts exactly the non-empty inputs.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InputValidator implements ItemValidator, ListValidator {
    /**
     * Selects the branch in both methods. A code with no case in one method takes that method's
     * default branch.
     */
    public final int type;

    public InputValidator(int i) {
        this.type = i;
    }

    /**
     * The value is cast according to the code: code 9 expects a Double and code 24 a Long, so
     * passing an Integer to a long code throws ClassCastException instead of returning false.
     */
    @Override
    public final boolean test(Object obj) {
        // Starts false and becomes true only when the branch's condition holds, so each branch
        // returns its condition.
        boolean z = false;
        switch (this.type) {
            case 0:
                // String codes 0, 1 and 2 accept any string of length at least one: "a" passes and
                // "" fails.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() >= 1) {
                    z = true;
                }
                return z;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                if (str3.length() >= 1) {
                    z = true;
                }
                return z;
            case 4:
                String str4 = (String) obj;
                // The result depends only on the string's length.
                RuleGroup group = StringRules.shared.group;
                Intrinsics.checkNotNullParameter(str4, "it");
                if (str4.length() >= 1) {
                    z = true;
                }
                return z;
            case 5:
                String str5 = (String) obj;
                RuleGroup group2 = StringRules.shared.group;
                Intrinsics.checkNotNullParameter(str5, "it");
                if (str5.length() >= 1) {
                    z = true;
                }
                return z;
            case 6:
                String str6 = (String) obj;
                RuleGroup group3 = StringRules.shared.group;
                Intrinsics.checkNotNullParameter(str6, "it");
                if (str6.length() >= 1) {
                    z = true;
                }
                return z;
            case 8:
                // Code 8 accepts zero and positive longs: 0 passes and -1 fails.
                long international = ((Long) obj).longValue();
                RuleSet rules = NumericRules.rules;
                if (international >= 0) {
                    z = true;
                }
                return z;
            case 9:
                // Code 9 accepts the closed range 0.0 to 1.0, so both ends pass. 1.5 fails, and
                // NaN fails because every comparison with NaN is false.
                double aFloat = ((Double) obj).doubleValue();
                RuleSet rules2 = NumericRules.rules;
                if (aFloat >= 0.0d && aFloat <= 1.0d) {
                    z = true;
                }
                return z;
            case 14:
                String str7 = (String) obj;
                RuleSet rules3 = ValueRules.rules;
                Intrinsics.checkNotNullParameter(str7, "it");
                if (str7.length() >= 1) {
                    z = true;
                }
                return z;
            case 15:
                double number = ((Double) obj).doubleValue();
                RuleSet rules4 = ValueRules.rules;
                // Code 15 applies the same closed 0.0 to 1.0 range as code 9.
                if (number >= 0.0d && number <= 1.0d) {
                    z = true;
                }
                return z;
            case 16:
                long number2 = ((Long) obj).longValue();
                RuleSet rules5 = ValueRules.rules;
                if (number2 >= 0) {
                    z = true;
                }
                return z;
            case 19:
                // Code 19 is the only strict check: 0 fails here, while codes 8, 16, 20 and 24 let
                // it pass.
                long l = ((Long) obj).longValue();
                RuleSet rules6 = ValueRules.rules;
                if (l > 0) {
                    z = true;
                }
                return z;
            case 20:
                long l2 = ((Long) obj).longValue();
                RuleSet rules7 = ValueRules.rules;
                if (l2 >= 0) {
                    z = true;
                }
                return z;
            case 24:
                // Code 24 mirrors code 8: non-negative longs pass.
                long longValue = ((Long) obj).longValue();
                RuleSet rules8 = CounterRules.rules;
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            default:
                // Every other code ends up here and casts the value to String. This includes list
                // codes such as 3 or 26 sent to test by mistake, so a List argument throws
                // ClassCastException.
                String str8 = (String) obj;
                RuleSet rules9 = CounterRules.rules;
                Intrinsics.checkNotNullParameter(str8, "it");
                if (str8.length() >= 1) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = false;
        switch (this.type) {
            case 3:
                ListRule listRule = StringRules.listRule;
                // A null list is rejected here before its size is read.
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 7:
                RuleSet rules = NumericRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 10:
                RuleSet rules2 = NumericRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 13:
                RuleSet rules3 = ValueRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 17:
                RuleSet rules4 = ValueRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 18:
                RuleSet rules5 = ValueRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 22:
                RuleSet rules6 = CounterRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 26:
                RuleSet rules7 = CollectionRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 27:
                RuleSet rules8 = CollectionRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            case 28:
                RuleSet rules9 = CollectionRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
            default:
                // Codes handled only by test, such as 0 or 9, also arrive here and get the same
                // non-empty check.
                RuleSet rules10 = CollectionRules.rules;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                return z;
        }
    }
}
