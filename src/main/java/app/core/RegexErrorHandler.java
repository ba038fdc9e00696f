/*
 * Error callback that takes an exception and a fallback action. A PatternSyntaxException is logged
 * to the error collector as an IllegalArgumentException naming the rejected pattern; any other
 * exception runs the fallback instead.
 */
package app.core;

import java.util.regex.PatternSyntaxException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RegexErrorHandler extends Lambda implements Function2 {
    public final ErrorCollector $rawVisibilityErrorSender;

    public RegexErrorHandler(ErrorCollector errorCollector) {
        super(2);
        this.$rawVisibilityErrorSender = errorCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Exception exception = (Exception) obj;
        Function0 other = (Function0) obj2;
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(other, "other");
        // For example, a failing pattern [a- is logged as "Invalid regex pattern '[a-'." and the
        // fallback is not called.
        if (exception instanceof PatternSyntaxException) {
            this.$rawVisibilityErrorSender.logError(new IllegalArgumentException("Invalid regex pattern '"
                    + ((PatternSyntaxException) exception).getPattern() + "'."));
        } else {
            other.invoke();
        }
        return Unit.INSTANCE;
    }
}
