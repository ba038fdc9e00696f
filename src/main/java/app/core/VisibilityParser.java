/*
 * Kotlin one-argument function singleton that maps "visible", "invisible" and "gone" to the
 * matching Visibility constant.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityParser extends Lambda implements Function1 {
    public static final VisibilityParser INSTANCE = new VisibilityParser();

    public VisibilityParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String string = (String) obj;
        // Null input throws. Matching is exact and case-sensitive.
        Intrinsics.checkNotNullParameter(string, "string");
        Visibility visibility = Visibility.VISIBLE;
        if (Intrinsics.areEqual(string, "visible")) {
            return visibility;
        }
        Visibility visibility2 = Visibility.INVISIBLE;
        if (Intrinsics.areEqual(string, "invisible")) {
            return visibility2;
        }
        Visibility visibility3 = Visibility.GONE;
        if (Intrinsics.areEqual(string, "gone")) {
            return visibility3;
        }
        // Any other string yields null rather than an error, so callers must handle an unknown
        // value.
        return null;
    }
}
