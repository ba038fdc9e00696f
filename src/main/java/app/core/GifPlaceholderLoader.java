/*
 * One-argument callback that receives a Drawable and sets it as the placeholder of a
 * DivGifImageView. It does so only when the view's j() returns false and its image_loaded_flag tag
 * is not Boolean.FALSE. It returns Unit in every case.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.yandex.div.core.view2.divs.widgets.DivGifImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GifPlaceholderLoader extends Lambda implements Function1 {
    public final DivGifImageView view;

    public GifPlaceholderLoader(DivGifImageView divGifImageView) {
        super(1);
        this.view = divGifImageView;
    }

    public final Object invoke(Object o) {
        Drawable drawable = (Drawable) o;
        DivGifImageView divGifImageView = this.view;
        if (!divGifImageView.j() && !Intrinsics.areEqual(divGifImageView.getTag(com.yandex.mobile.ads.R.id.image_loaded_flag), Boolean.FALSE)) {
            divGifImageView.setPlaceholder(drawable);
        }
        return Unit.INSTANCE;
    }
}
