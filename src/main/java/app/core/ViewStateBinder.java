/*
 * Function1 that, each time it is invoked, calls ta.e with the stored view, es0 state and f00
 * observer, then returns Unit.
 */
package app.core;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateBinder extends Lambda implements Function1 {
    public final View view;
    public final f00 observer;
    public final es0 state;

    public ViewStateBinder(View view, es0 state, f00 observer) {
        super(1);
        this.view = view;
        this.observer = observer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        ((Number) it).longValue();
        es0 state = this.state;
        ta.e(view, state, observer);
        return Unit.INSTANCE;
    }
}
