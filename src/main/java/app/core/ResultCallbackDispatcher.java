package app.core;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;

/**
 * Activity-result callback selected by kind. Kind 5: the sticker detail screen's add request;
 * when the messaging app accepts the pack, the screen checks the pack again so it shows "added".
 */
public final class ResultCallbackDispatcher implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 5) {
            StickerDetailFragment fragment = (StickerDetailFragment) this.target;
            if (result.getResultCode() == Activity.RESULT_OK && fragment.stickerPack != null && fragment.isAdded()) {
                ((StickerPackViewModel) fragment.viewModel.getValue()).checkWhiteSticker(fragment.requireAppContext(), fragment.stickerPack);
            }
        }
    }
}
