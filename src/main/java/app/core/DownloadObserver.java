package app.core;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Pair;

/**
 * The result of saving a status from the video list (kind 24): logged as event 9 like the
 * preview's save; a saved video goes on to the "downloaded" ad, whose callback toasts the
 * result, a failed one toasts R.string.lm.
 */
public final class DownloadObserver implements Observer<Boolean> {
    public final LocalStatusFragment fragment;
    public final int kind;

    public DownloadObserver(LocalStatusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Boolean saved) {
        LocalStatusFragment fragment = this.fragment;
        boolean success = saved != null && saved;
        FragmentExtensions.logEvent(fragment.getContext(), 9, new Pair<>("action_name", "video"),
                new Pair<>("status_result", success ? "_success" : "_fail"));
        FragmentActivity activity = fragment.getActivity();
        if (success) {
            if (activity != null) {
                AdsController.getInstance().showFullAdsDefault(activity, "downloaded", "status_video",
                        new AdDismissListener(fragment));
            }
        } else if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.lm), Toast.LENGTH_SHORT).show();
        }
    }
}
