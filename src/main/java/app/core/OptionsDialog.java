package app.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meltato.android.sdk.model.dto.ScreenAds;
import com.valsanor.statussaver.ui.activity.ExitActivity;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The home screen's options dialog. The code names no layout for it; it is read here as the exit
 * dialog (layout ba), the only one left that leads anywhere: "Exit" (kf) shows the exit ad and then
 * opens ExitActivity, "Cancel" (ke) closes. Back on the home screen opens it too.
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
            FragmentActivity activity = requireActivity();
            AdsController.getInstance().showExitFullAds(activity, ScreenAds.IN_APP, new FullAdsCallback() {
                @Override
                public void onAdsDismiss() {
                    activity.startActivity(new Intent(activity, ExitActivity.class));
                }

                @Override
                public void onAdsShowFail(int errorCode) {
                    onAdsDismiss();
                }
            });
        });
    }
}
