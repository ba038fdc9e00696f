// Stand-in for DivKit's TypeHelper, under the name ValueTypeHelper that some copies use (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

public class ValueTypeHelper<T> extends TypeHelper<T> {
    public ValueTypeHelper(Object typeDefault, Function1<?, ?> validator) {
        super(typeDefault, validator);
    }
}
