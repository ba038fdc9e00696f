package app.core;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Pull to refresh on the video list (kind 2): like the photo list, it reloads the videos of the
 * chosen account unless the page waits for the storage permission, and stops the spinner a second
 * later.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LocalStatusFragment fragment;
    public final int kind;

    public RefreshListener(LocalStatusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        LocalStatusFragment fragment = this.fragment;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.findCachedView(R.id.a3t);
        if (!fragment.getSettingViewModel().isUseStoragePermission() && fragment.getContext() != null) {
            View emptySaved = fragment.findCachedView(R.id.pv);
            if (emptySaved != null) {
                AppUtils.hide(emptySaved);
            }
            fragment.getLocalDataViewModel().queryVideo(fragment.requireContext());
        }
        if (refreshLayout != null) {
            refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 1000);
        }
    }
}
