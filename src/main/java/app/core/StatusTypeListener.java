/*
 * Wraps a StatusFragment as the one-argument Kotlin function a StatusTypeDialog listener can hold;
 * each call builds and runs a fresh TypeChangeAction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the type chosen in StatusTypeDialog to the home screen (TypeChangeAction).
 */
public final class StatusTypeListener extends Lambda<Unit> implements Function1<AppType, Unit> {
    public final StatusFragment fragment;

    public StatusTypeListener(StatusFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AppType type) {
        new TypeChangeAction(this.fragment, type).invoke();
        return Unit.INSTANCE;
    }
}
