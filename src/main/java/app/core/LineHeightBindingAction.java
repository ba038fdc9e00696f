/*
 * Captures a text binder, a line-height text view, its spec, an expression resolver and a
 * subscriber. When invoked with any non-null value, it re-applies line height to that view through
 * the binder. The argument is used only for the null check, so the object works as a change
 * callback, and invoke always returns Unit.
 */
package app.core;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineHeightBindingAction extends Lambda implements Function1 {
    public final DivTextBinder binder;
    public final DivTextSpec divData;
    public final ExpressionResolver expressionResolver;
    public final ExpressionSubscriber subscriber;
    public final DivLineHeightTextView textView;

    @Override
    public final Object invoke(Object $noName_0) {
        // A null argument throws NullPointerException before any line height is applied.
        Intrinsics.checkNotNull($noName_0, "$noName_0");
        ExpressionResolver resolver = this.expressionResolver;
        ExpressionSubscriber subscriber = this.subscriber;
        binder.applyLineHeight(this.textView, this.divData, resolver, subscriber);
        return Unit.INSTANCE;
    }

    public LineHeightBindingAction(DivTextBinder binder,
            DivLineHeightTextView textView,
            DivTextSpec divData,
            ExpressionResolver expressionResolver,
            ExpressionSubscriber subscriber) {
        // Passing 1 declares this lambda's arity as a single-argument function, matching
        // Function1.
        super(1);
        this.binder = binder;
        this.textView = textView;
        this.divData = divData;
        this.expressionResolver = expressionResolver;
        this.subscriber = subscriber;
    }

}
