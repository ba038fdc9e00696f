/*
 * Kotlin callback that, whatever value it receives, reapplies the line height of one text view. It
 * passes its two stored expressions and its resolver to DivTextBinder.applyLineHeight, and checks
 * the argument only for null.
 */
package app.core;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineHeightUpdater extends Lambda implements Function1 {
    public final DivTextBinder binder;
    public final DivLineHeightTextView textView;
    public final ExpressionResolver expressionResolver;
    public final Expression<Long> lineHeightExpression;
    public final Expression<Long> unitExpression;

    /**
     * expression is stored as lineHeightExpression and expression2 as unitExpression, in the order
     * applyLineHeight takes them.
     */
    public LineHeightUpdater(DivTextBinder divTextBinder, DivLineHeightTextView textView, Expression expression, Expression expression2, ExpressionResolver expressionResolver) {
        super(1);
        this.binder = divTextBinder;
        this.textView = textView;
        this.expressionResolver = expressionResolver;
        this.lineHeightExpression = expression;
        this.unitExpression = expression2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$noName_0");
        DivTextBinder.applyLineHeight(this.textView, this.lineHeightExpression, this.unitExpression, this.expressionResolver);
        return Unit.INSTANCE;
    }
}
