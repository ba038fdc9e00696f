// Stand-in for DivKit's TypeHelper, under the name EnumTypeHelper that some copies use (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

public class EnumTypeHelper<T> extends TypeHelper<T> {
    public EnumTypeHelper(Object typeDefault, Function1<?, ?> validator) {
        super(typeDefault, validator);
    }
}
