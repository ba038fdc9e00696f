// Stand-in for DivKit's TypeHelper (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Type check of a field: a value passes when the predicate answers true. The default is the type's first value.
 */
public class TypeHelper<T> implements TypeValidator {
    private final Object typeDefault;
    private final Function1<Object, ?> validator;

    @SuppressWarnings("unchecked")
    public TypeHelper(Object typeDefault, Function1<?, ?> validator) {
        this.typeDefault = typeDefault;
        this.validator = (Function1<Object, ?>) validator;
    }

    @Override
    public boolean isTypeValid(Object value) {
        return Boolean.TRUE.equals(validator.invoke(value));
    }

    @Override
    public Object getTypeDefault() {
        return typeDefault;
    }
}
