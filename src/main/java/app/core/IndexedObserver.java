package app.core;

import androidx.lifecycle.Observer;

import com.valsanor.statussaver.model.dto.StickerPackDto;

import java.util.ArrayList;
import java.util.List;

/**
 * A list observer of a screen, selected by kind. Kind 6: the sticker packs as loaded, before
 * WhatsApp's whitelist check; they become the screen's pending packs and go to the check, whose
 * answer (listStickerPackChecked) fills the list.
 */
public final class IndexedObserver implements Observer<List<StickerPackDto>> {
    public final Object target;
    public final int kind;

    public IndexedObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<StickerPackDto> packs) {
        switch (this.kind) {
            default: {
                StickerPackFragment fragment = (StickerPackFragment) this.target;
                fragment.pendingPacks.clear();
                if (packs != null) {
                    fragment.pendingPacks.addAll(packs);
                }
                fragment.updateEmptyState();
                if (fragment.getContext() != null) {
                    fragment.getStickerViewModel().checkWhiteListSticker(fragment.requireAppContext(),
                            new ArrayList<>(fragment.pendingPacks));
                }
                break;
            }
        }
    }
}
