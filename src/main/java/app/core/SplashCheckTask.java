/*
 * Runs a splash-screen check as a Kotlin Function0 that returns Unit. If the view model reports
 * the policy accepted, it posts a DispatchRunnable to the main looper after a one-second delay.
 * Otherwise it hides the animation view and shows the linear layout, both found by cached lookup,
 * and skips either one if the lookup returns null.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valsanor.statussaver.ui.activity.SplashActivity;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCheckTask extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashCheckTask(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        int i = SplashActivity.defaultValue;
        SplashActivity this$0 = this.activity;
        boolean policyConsent = this$0.getStickerPackViewModel().getAcceptPolicy();


        if (policyConsent) {
            // A Handler on the main looper makes the runnable run on the UI thread, whichever
            // thread invoked this task.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this$0, 20), 1000);
        } else {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this$0.findViewCached(R.id.a2d);
            if (lottieAnimationView != null) {
                AppUtils.hide(lottieAnimationView);
            }
            LinearLayout linearLayout = (LinearLayout) this$0.findViewCached(R.id.a2e);
            if (linearLayout != null) {
                AppUtils.show(linearLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
