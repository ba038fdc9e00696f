/*
 * Both ad outcomes, dismissal and a failed show, go through openDetail, so the detail screen
 * follows the ad either way.
 */
package app.core;

import android.os.Bundle;

import com.valsanor.statussaver.model.dto.StickerPackDto;

/**
 * After the "add_sticker_success" ad (shown or failed), opens the pack's detail screen with the
 * pack as the "sticker_pack" argument.
 */
public final class OpenDetailCallback extends FullAdsCallback {
    public final StickerPackFragment fragment;
    public final StickerPackDto pack;

    public OpenDetailCallback(StickerPackFragment fragment, StickerPackDto pack) {
        this.fragment = fragment;
        this.pack = pack;
    }

    @Override
    public final void onAdsDismiss() {
        openDetail();
    }

    @Override
    public final void onAdsShowFail(int errorCode) {
        openDetail();
    }

    private void openDetail() {
        // The ad can end after the fragment has left its activity; a detached fragment cannot show
        // another, so the detail screen is then not opened at all.
        if (!this.fragment.isAdded()) {
            return;
        }
        StickerDetailFragment detail = new StickerDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("sticker_pack", this.pack);
        detail.setArguments(args);
        this.fragment.showFragment(detail);
    }
}
