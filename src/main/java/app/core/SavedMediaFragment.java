package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The saved files page of the home screen (layout c6): tabs a31 over the pager a32, whose pages
 * are the status list pages in their saved mode ("KEY_FROM_STATUS" false), photos then videos.
 * They show LocalDataViewModel's listSavedPhoto/listSavedVideo, which MainActivity.onResume and
 * every save or delete query again.
 */
public final class SavedMediaFragment extends BaseFragment {

    public SavedMediaFragment() {
        super(R.layout.c6);
    }

    @Override
    public final void initViews() {
        showTabPages(R.id.a32, R.id.a31, new int[]{R.string.ui_photo, R.string.ui_video}, position -> {
            Fragment page = position == 0 ? new LocalStatusImageFragment() : new LocalStatusFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_FROM_STATUS", false);
            page.setArguments(bundle);
            return page;
        });
    }
}
