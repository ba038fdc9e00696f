package app.core;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.List;

import kotlin.Pair;

/**
 * For the sticker pack list: receives the packs after the whitelist check (shows them) and the
 * answer of the messaging app to an add request (logs it; on success shows the
 * "add_sticker_success" ad, after which AdsDismissListener shows the "added" dialog).
 */
public final class StickerPackResultHandler implements ActivityResultCallback<ActivityResult>, Observer<List<StickerPackDto>> {
    public final StickerPackFragment fragment;

    public StickerPackResultHandler(StickerPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<StickerPackDto> packs) {
        StickerPackListAdapter adapter = this.fragment.adapter;
        if (packs == null || adapter == null) {
            return;
        }
        View progress = this.fragment.findCachedView(R.id.me);
        if (progress != null) {
            AppUtils.hide(progress);
        }
        // As onResume does once packs are pending: the no-internet block goes, the list shows.
        if (!packs.isEmpty()) {
            View noInternet = this.fragment.findCachedView(R.id.ps);
            if (noInternet != null) {
                AppUtils.hide(noInternet);
            }
            RecyclerView list = (RecyclerView) this.fragment.findCachedView(R.id.mf);
            if (list != null) {
                AppUtils.show(list);
            }
        }
        adapter.setData(packs);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (!this.fragment.isAdded()) {
            return;
        }
        boolean added = result.getResultCode() == Activity.RESULT_OK;
        FragmentExtensions.trackEvent(this.fragment.requireAppContext(), 14,
                new Pair<>("action_type", "action"),
                new Pair<>("action_name", "add_sticker"),
                new Pair<>("add_type", "direct"),
                new Pair<>("sticker_name", this.fragment.selectedPackName),
                new Pair<>("status_result", added ? "_success" : "_fail"));
        FragmentActivity activity = this.fragment.getActivity();
        if (added && activity != null) {
            AdsController.getInstance().showFullAdsDefault(activity, "add_sticker_success", "add_sticker_success", new AdsDismissListener(this.fragment));
        }
    }
}
