package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.review.ReviewManagerFactory;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Asks for a star rating (layout bd), shown by AdDismissListener on every third ad dismissal.
 * "Rate" (zi) applies ClickActionListener#3: up to three stars the feedback e-mail, more the
 * in-app review or the store page. "Later" (zh) closes. The review info is requested when the
 * dialog opens, so it is there when "Rate" is tapped.
 */
public final class RateUsDialog extends BaseAdDialogFragment {
    public static final int mode = 0;
    /**
     * Ad dismissals counted by AdDismissListener; the dialog shows when it is a multiple of 3.
     */
    public static int dismissCount;

    @Override
    public final int getLayoutId() {
        return R.layout.bd;
    }

    @Override
    public final void bindView(View view) {
        if (AppLauncher.instance == null) {
            AppLauncher.instance = new AppLauncher();
        }
        AppLauncher appLauncher = AppLauncher.instance;
        Context context = requireContext();
        if (appLauncher.reviewManager == null) {
            appLauncher.reviewManager = ReviewManagerFactory.create(context.getApplicationContext());
        }
        // The answer lands in CallbackAdapter2: it keeps the ReviewInfo on the launcher or, on
        // failure, opens the store page.
        appLauncher.reviewManager.requestReviewFlow().addOnCompleteListener(new CallbackAdapter2(0, appLauncher, context));
        view.findViewById(R.id.zi).setOnClickListener(new ClickActionListener(3, view, this));
        view.findViewById(R.id.zh).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
