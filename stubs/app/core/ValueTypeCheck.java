// Stand-in for DivKit's TypeHelper, under the name ValueTypeCheck that some copies use (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

public class ValueTypeCheck<T> extends TypeHelper<T> {
    public ValueTypeCheck(Object typeDefault, Function1<?, ?> validator) {
        super(typeDefault, validator);
    }
}
