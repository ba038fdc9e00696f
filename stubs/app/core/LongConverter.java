// Stand-in for DivKit's number-to-long converter (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Turns a JSON number into a Long (a fraction is cut off); anything else is refused with a ClassCastException.
 */
public class LongConverter implements Function1<Object, Long> {
    @Override
    public Long invoke(Object value) {
        return ((Number) value).longValue();
    }
}
