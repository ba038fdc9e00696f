package app.core;

import android.view.View;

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
        AppLauncher.instance.requestReviewInfo(requireContext());
        view.findViewById(R.id.zi).setOnClickListener(new ClickActionListener(3, view, this));
        view.findViewById(R.id.zh).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
