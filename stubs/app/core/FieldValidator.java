// Stand-in for DivKit's field validator, under the name FieldValidator (DivKit is not served here).
package app.core;

import java.util.List;

/**
 * A field validator. The number the copies pass picks the field it is made for; the rule applied follows the kind of
 * value read: a string must not be empty, a number must not be negative, a list must not be empty. Other values pass.
 */
public class FieldValidator implements ItemValidator, ListValidator, ValueRule, ListRule {
    private final int field;

    public FieldValidator(int field) {
        this.field = field;
    }

    @Override
    public boolean test(Object value) {
        if (value instanceof String) {
            return ((String) value).length() >= 1;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() >= 0.0d;
        }
        if (value instanceof List) {
            return isValid((List) value);
        }
        return true;
    }

    @Override
    public boolean validate(Object value) {
        return test(value);
    }

    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + field + ")";
    }
}
