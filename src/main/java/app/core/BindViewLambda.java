/*
 * Two-argument Kotlin function that binds one item view to a single div. It wraps the div in a
 * one-element list and hands that list, with the captured context, to the item binder.
 */
package app.core;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class BindViewLambda extends Lambda implements Function2 {
    public final ItemBinder binder;
    public final DivContext divContext;

    public BindViewLambda(ItemBinder binder, DivContext divContext) {
        super(2);
        this.binder = binder;
        this.divContext = divContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Div div = (Div) obj2;
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(div, "div");
        // The binder takes a list, so a single div becomes a list of one.
        List list = CollectionsKt.listOf(div);
        binder.bind(view, divContext, list);
        return Unit.INSTANCE;
    }
}
