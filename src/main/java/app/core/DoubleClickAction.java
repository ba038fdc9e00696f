/*
 * Zero-argument callback that captures an ActionHandler, a Div2View, a view and an action list. On
 * invoke it passes all of them to handleActions tagged "double_click" and returns Unit.
 */
package app.core;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubleClickAction extends Lambda implements Function0 {

    public final List<ActionItem> actions;
    public final ActionHandler handler;
    public final Div2View scope;
    public final View view;

    public DoubleClickAction(ActionHandler handler, Div2View scope, View view, List<? extends ActionItem> actions) {
        super(0);
        this.handler = handler;
        this.scope = scope;
        this.view = view;
        // Only an unchecked cast: the caller's list object is kept, so later changes to it show up
        // when the action runs.
        this.actions = (List<ActionItem>) actions;
    }

    @Override
    public final Object invoke() {
        handler.handleActions(this.scope, this.view, this.actions, "double_click");
        return Unit.INSTANCE;
    }
}
