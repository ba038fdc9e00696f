// Stand-in for DivKit's number-to-double converter (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Turns a JSON number into a Double; anything else is refused with a ClassCastException.
 */
public class DoubleConverter implements Function1<Object, Double> {
    @Override
    public Double invoke(Object value) {
        return ((Number) value).doubleValue();
    }
}
