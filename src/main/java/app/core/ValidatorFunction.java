/*
 * A single shared predicate that throws on null input and otherwise returns a boxed Boolean
 * telling whether the value is a SizeUnit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidatorFunction extends Lambda implements Function1 {
    public static final ValidatorFunction INSTANCE = new ValidatorFunction();
    public ValidatorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SizeUnit;
    }
}
