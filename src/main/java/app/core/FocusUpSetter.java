package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.core.dj0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A function to set the nextFocusUpId of a view to the id resolved for the given string id.
 */
public final class FocusUpSetter extends Lambda implements Function1 {
    public final dj0 idResolver;
    public final View view;

    public FocusUpSetter(View view, dj0 idResolver) {
        super(1);
        this.view = view;
        this.idResolver = idResolver;
    }

    @Override
    public final Object invoke(Object idString) {
        // The argument must be a String; any other type fails this cast.
        var idString2 = (String) idString;
        Intrinsics.checkNotNullParameter(idString2, "id");
        int resolvedId = this.idResolver.a(idString2);
        // The resolved id is applied as is, with no check that a matching view exists.
        this.view.setNextFocusUpId(resolvedId);
        return Unit.INSTANCE;
    }
}
