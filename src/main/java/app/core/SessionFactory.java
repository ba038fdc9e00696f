/*
 * Zero-argument function singleton, used as a lazy initializer, that builds a new Session.Default
 * on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda implements Function0 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public final Object invoke() {
        return new Session.Default();
    }

    public SessionFactory() {
        super(0);
    }
}
