package app.core;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The prompt to rate the app (layout bd) that VideoPreviewFragment shows on every third return
 * from the preview: "Rate" (zi) opens the app's store page, "Later" (zh) only closes.
 */
public final class BackPromptDialog extends BaseAdDialogFragment {
    /**
     * Returns from the preview so far; shared by all instances.
     */
    public static int counter;

    @Override
    public final int getLayoutId() {
        return R.layout.bd;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.zh).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.zi).setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppLauncher.openStore(activity, activity.getPackageName());
            }
            dismissAllowingStateLoss();
        });
    }
}
