/*
 * Callback that receives a drawable style, builds a track drawable from it with the slider view's
 * display metrics and the held expression resolver, and installs that drawable as the slider's
 * inactive track.
 */
package app.core;

import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InactiveTrackStyler extends Lambda implements Function1 {
    public final SliderBinder styleProvider;
    public final DivSliderView sliderView;
    public final ExpressionResolver resources;

    public InactiveTrackStyler(SliderBinder styleProvider, DivSliderView sliderView, ExpressionResolver resources) {
        super(1);
        this.styleProvider = styleProvider;
        this.sliderView = sliderView;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawableStyle style = (DrawableStyle) obj;
        // A null style fails here with an exception before the view is touched.
        Intrinsics.checkNotNullParameter(style, "style");
        DivSliderView sliderView = this.sliderView;
        DisplayMetrics displayMetrics = sliderView.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
        sliderView.setInactiveTrackDrawable(SliderDrawables.createTrackDrawable(style, displayMetrics, this.resources));
        // Unit is returned only to satisfy the Function1 contract; the work is the drawable change
        // on the view.
        return Unit.INSTANCE;
    }
}
