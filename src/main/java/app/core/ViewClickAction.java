/*
 * Callback taking an ElementState that reapplies a style to a view. The style is computed from the
 * captured data and callback, not from the state, which only has to be non-null.
 */
package app.core;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda implements Function1 {

    public final View view;

    public final ViewBinder presenter;

    public final ElementData data;

    public final ExpressionResolver callback;

    @Override
    public final Object invoke(Object state) {
        return this.invoke((ElementState) state);
    }

    public final Unit invoke(ElementState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // null check on the presenter
        this.presenter.getClass();
        // getStyle is static, so the result depends only on the captured data.
        ViewStyles.Style style = ViewBinder.getStyle(this.data);
        ViewStyler.applyStyle(this.view, style, this.callback);
        // Unit is returned to satisfy Function1.
        return Unit.INSTANCE;
    }

    public ViewClickAction(View view, ViewBinder presenter, ElementData data, ExpressionResolver callback) {
        super(1);
        this.view = view;
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
    }
}
