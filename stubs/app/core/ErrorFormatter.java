// Stand-in for DivKit's error line formatter of the error view (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * One line of the error list: " - " and the message.
 */
public final class ErrorFormatter implements Function1<Object, CharSequence> {
    public static final ErrorFormatter INSTANCE = new ErrorFormatter();

    private ErrorFormatter() {
    }

    @Override
    public CharSequence invoke(Object item) {
        if (item instanceof Throwable) {
            Throwable error = (Throwable) item;
            return " - " + (error.getMessage() != null ? error.getMessage() : error.getClass().getName());
        }
        return " - " + item;
    }
}
