/*
 * Callback that recomputes a gif image view's gravity from horizontal and vertical alignment
 * expressions each time it is invoked. It writes the result straight onto the view.
 */
package app.core;

import com.yandex.div.core.view2.divs.widgets.DivGifImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GravityUpdater extends Lambda implements Function1 {
    public final GifImageBinder owner;
    public final DivGifImageView view;
    public final ExpressionResolver resolver;
    public final Expression<HorizontalAlignment> horizontalAlignment;
    public final Expression<VerticalAlignment> verticalAlignment;

    @Override
    public final Object invoke(Object unused) {
        // The argument's value is ignored, but Kotlin's check still throws if it is null.
        Intrinsics.checkNotNullParameter(unused, "$noName_0");
        // Throws if owner is null; nothing else of the owner is used.
        owner.getClass();
        Expression<HorizontalAlignment> horizontalAlignment = this.horizontalAlignment;
        ExpressionResolver resolver = this.resolver;
        // Both expressions are evaluated afresh on each call, so a changed value reaches the view
        // on the next invocation.
        int gravity = AlignmentUtils.toGravity(horizontalAlignment.evaluate(resolver), verticalAlignment.evaluate(resolver));
        view.setGravity(gravity);
        return Unit.INSTANCE;
    }

    public GravityUpdater(GifImageBinder owner, DivGifImageView view, ExpressionResolver resolver, Expression<HorizontalAlignment> horizontalAlignment, Expression<VerticalAlignment> verticalAlignment) {
        super(1);
        this.owner = owner;
        this.view = view;
        this.resolver = resolver;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }
}
