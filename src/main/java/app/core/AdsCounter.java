package app.core;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The premium ("remove ads") offer (layout bc) that the status lists and the sticker screen show
 * after every third full-screen ad. count is that shared counter; purchaseEnabled gates the buy
 * click (ClickHandler's default kind).
 */
public final class AdsCounter extends BaseAdDialogFragment {
    public static int count;

    public boolean purchaseEnabled = true;

    @Override
    public final int getLayoutId() {
        return R.layout.bc;
    }

    @Override
    public final void bindView(View view) {
        // ol is the close icon.
        View close = view.findViewById(R.id.ol);
        if (close != null) {
            close.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        // acg buys remove_ads through the SDK's billing core.
        view.findViewById(R.id.acg).setOnClickListener(
                new ClickHandler(2, this, AppContextHolder.getInstance().billingManager));
    }

    /**
     * As showDialog: a null manager (no activity) shows nothing.
     */
    public final void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }
}
