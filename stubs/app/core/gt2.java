// Stand-in for DivKit's type helper built from a default and a predicate (R8 short name gt2) (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A type check: a value passes when the predicate answers true. The default is the type's first value.
 */
public final class gt2 implements ht2, ValueRule {
    private final TypeHelper<Object> helper;

    public gt2(Object typeDefault, Function1<?, ?> validator) {
        this.helper = new TypeHelper<>(typeDefault, validator);
    }

    @Override
    public boolean isTypeValid(Object value) {
        return helper.isTypeValid(value);
    }

    @Override
    public Object getTypeDefault() {
        return helper.getTypeDefault();
    }

    @Override
    public boolean validate(Object value) {
        return isTypeValid(value);
    }
}
