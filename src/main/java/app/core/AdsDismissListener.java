/*
 * Full-screen ad callback bound to a StickerPackFragment. After an ad is dismissed, or fails to
 * show, it builds an AdsLogger that carries the fragment's selected pack name and passes it to
 * show with the activity's fragment manager. A dismissal also drives the AdsCounter rhythm.
 */
package app.core;

import androidx.fragment.app.FragmentManager;

import com.meltato.android.sdk.utils.UtilsAds;

public final class AdsDismissListener extends FullAdsCallback {
    public final StickerPackFragment owner;

    public AdsDismissListener(StickerPackFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdsDismiss() {
        int logCount = AdsLogger.count;
        StickerPackFragment fragment = this.owner;
        String selectedPackName = fragment.selectedPackName;
        AdsLogger logger = new AdsLogger();
        logger.packName = selectedPackName;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        FragmentManager manager = null;
        // A detached fragment has no activity, so show receives null instead of a manager.
        logger.show(activity != null ? activity.getSupportFragmentManager() : null);
        // The counter advances only when UtilsAds.h() is false. With counts 0, 1, 2 and 3, an
        // AdsCounter is shown at 0 and at 3: on every third such dismissal, starting with the
        // first.
        if (!UtilsAds.h()) {
            if (AdsCounter.count % 3 == 0) {
                AdsCounter adsDialog = new AdsCounter();
                androidx.fragment.app.FragmentActivity activity1 = fragment.getActivity();
                adsDialog.show(activity1 != null ? activity1.getSupportFragmentManager() : manager);
            }
            AdsCounter.count++;
        }
    }

    @Override
    public final void onAdsShowFail(int errorCode) {
        int logCount = AdsLogger.count;
        StickerPackFragment fragment = this.owner;
        String selectedPackName = fragment.selectedPackName;
        AdsLogger logger = new AdsLogger();
        logger.packName = selectedPackName;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        logger.show(activity != null ? activity.getSupportFragmentManager() : null);
    }
}
