package app.core;

import android.content.Intent;
import android.view.View;

import com.valsanor.statussaver.ui.activity.ExitActivity;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The home screen's options dialog. The code names no layout for it; it is read here as the exit
 * dialog (layout ba), the only one left that leads anywhere: "Exit" (kf) opens ExitActivity,
 * "Cancel" (ke) closes.
 */
public final class OptionsDialog extends BaseAdDialogFragment {
    @Override
    public final int getLayoutId() {
        return R.layout.ba;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.ke).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.kf).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            startActivity(new Intent(requireContext(), ExitActivity.class));
        });
    }
}
