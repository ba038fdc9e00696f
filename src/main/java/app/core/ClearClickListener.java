package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valsanor.statussaver.model.StatusSaveMedia;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;

import kotlin.Pair;

/**
 * Click that closes or clears something on a screen, selected by kind.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                // The video page's forward control (thumbnailImage): the preview passes its next-page
                // action first.
                ((VideoPlayerAdapter) this.target).previousAction.invoke();
                break;
            case 8:
                // The back icon of a sender's messages.
                ((MessageDetailFragment) this.target).popFragment();
                break;
            case 10: {
                // The video preview's share icon: shares the video shown.
                VideoPreviewFragment fragment = (VideoPreviewFragment) this.target;
                StatusSaveMedia media = fragment.selectedMedia;
                if (media != null) {
                    FragmentExtensions.logEvent(fragment.requireContext(), 13, new Pair("action_name", "video"));
                    AdsHelper.shareFile(fragment.requireContext(), new File(media.path));
                }
                break;
            }
            case 13: {
                // The video preview's download button: saves the video shown; CallbackDispatcher
                // kind 24 takes the result. A click while a save runs does nothing.
                VideoPreviewFragment fragment = (VideoPreviewFragment) this.target;
                StatusSaveMedia media = fragment.selectedMedia;
                if (media == null || fragment.saveState == 2) {
                    break;
                }
                fragment.media = media;
                fragment.saveState = 2;
                AppUtils.show(fragment.findCachedView(R.id.adb));
                fragment.findCachedView(R.id.ad2).setEnabled(false);
                fragment.getViewModel().downloadStatus(fragment.requireAppContext(), media, 0L)
                        .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 24));
                break;
            }
            case 14: {
                // The sticker detail's add button (a38): the shown pack is added by the sticker
                // list's own add (intent, whitelist check, failure toast). The detail is opened
                // from that list, a page of the home screen.
                StickerDetailFragment fragment = (StickerDetailFragment) this.target;
                Fragment home = fragment.getParentFragmentManager().findFragmentByTag(StatusFragment.class.getName());
                if (home != null && fragment.stickerPack != null) {
                    for (Fragment page : home.getChildFragmentManager().getFragments()) {
                        if (page instanceof StickerPackFragment) {
                            ((StickerPackFragment) page).new AddStickerListener().onAddSticker(fragment.stickerPack);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
