/*
 * One-argument Kotlin lambda that takes a ScaleType, converts it with
 * DivConversions.toAspectScale, and sets the result as the image scale of the captured
 * DivGifImageView, then returns Unit.
 */
package app.core;

import com.yandex.div.core.view2.divs.widgets.DivGifImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageScaleBinder extends Lambda implements Function1 {
    public final DivGifImageView $imageView;

    public ImageScaleBinder(DivGifImageView divGifImageView) {
        super(1);
        this.$imageView = divGifImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaleType scale = (ScaleType) obj;
        // A null scale throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(scale, "scale");
        this.$imageView.setImageScale(DivConversions.toAspectScale(scale));
        return Unit.INSTANCE;
    }
}
