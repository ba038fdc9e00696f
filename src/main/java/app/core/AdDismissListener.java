/*
 * Reacts to the outcome of a full-screen ad shown for a fragment. When the ad is dismissed, it may
 * show a rate-us dialog and then a short toast. When the ad fails to show, it shows a different
 * toast. The dialog counter is a static field on RateUsDialog, so every instance of this listener
 * shares it.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meltato.android.sdk.utils.UtilsAds;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class AdDismissListener extends FullAdsCallback {

    public final BaseFragment fragment;

    @Override
    public final void onAdsDismiss() {

        // The rate-us counter logic runs only when UtilsAds.h() returns false; otherwise the
        // method goes straight to the toast.
        boolean isV2 = UtilsAds.h();
        if (!isV2) {
            // The count is checked before it is incremented, so the dialog appears when the count
            // is a multiple of 3. For example, count 0 shows it and becomes 1, counts 1 and 2
            // skip, and count 3 shows it again.
            if (RateUsDialog.dismissCount % 3 == 0) {
                BaseAdDialogFragment rateUsDialog = new RateUsDialog();
                FragmentActivity activity = fragment.getActivity();
                FragmentManager fragmentManager;
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                } else {
                    // A fragment with no activity gives a null manager, which is still handed to
                    // showDialog.
                    fragmentManager = null;
                }

                rateUsDialog.showDialog(fragmentManager);
            }

            // The count advances on every dismissal in this branch, whether or not the dialog was
            // shown.
            RateUsDialog.dismissCount += 1;
        }

        try {
            Context context = fragment.getContext();
            // A detached fragment has no context to build a toast with, so the method stops here.
            if (context == null) {
                return;
            }

            Context messageContext = fragment.getContext();
            Toast.makeText(context, messageContext != null ? messageContext.getString(R.string.m8) : null, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onAdsShowFail(int error) {
        // This uses the same detached-fragment guard as the dismissal path: no context means no
        // toast.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Context messageContext = fragment.getContext();
        CharSequence message;
        if (messageContext != null) {
            message = messageContext.getString(R.string.ky);
        } else {
            message = null;
        }

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public AdDismissListener(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
