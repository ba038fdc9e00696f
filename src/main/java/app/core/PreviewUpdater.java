/*
 * Callback run with a new preview string for a DivImageView. It reapplies the preview through
 * ImageBinder, using the binding context, resolver, ImageDiv and error collector captured at
 * construction.
 */
package app.core;

import com.yandex.div.core.view2.divs.widgets.DivImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewUpdater extends Lambda implements Function1 {
    public final ImageBinder $binder;
    public final BindingContext $bindingContext;
    public final DivImageView $imageView;
    public final ErrorCollector $rawVisibilityErrorSender;
    public final ExpressionResolver $resolver;
    public final ImageDiv $visibilityCheck;

    public PreviewUpdater(BindingContext bindingContext, ImageBinder imageBinder, DivImageView divImageView, ErrorCollector errorCollector, ExpressionResolver expressionResolver, ImageDiv imageDiv) {
        super(1);
        this.$imageView = divImageView;
        this.$binder = imageBinder;
        this.$bindingContext = bindingContext;
        this.$resolver = expressionResolver;
        this.$visibilityCheck = imageDiv;
        this.$rawVisibilityErrorSender = errorCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        String newPreview = (String) obj;
        Intrinsics.checkNotNullParameter(newPreview, "newPreview");
        DivImageView divImageView = this.$imageView;
        // Skipped when j() returns true or when the new preview equals the one the view already
        // holds, so a repeated value causes no rebinding.
        if (!divImageView.j() && !Intrinsics.areEqual(newPreview, divImageView.getPreview$div_release())) {
            // The image_loaded_flag tag is cleared before the new preview is applied.
            divImageView.setTag(com.yandex.mobile.ads.R.id.image_loaded_flag, null);
            // The last argument is true only when j() is false and the div's preloadRequired
            // expression, evaluated with the captured resolver, is true.
            this.$binder.applyPreview(divImageView, this.$bindingContext, this.$resolver, this.$visibilityCheck, this.$rawVisibilityErrorSender, !divImageView.j() && this.$visibilityCheck.preloadRequired.evaluate(this.$resolver).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
