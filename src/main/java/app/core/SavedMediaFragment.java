package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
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
        ViewPager2 pager = requireView().findViewById(R.id.a32);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public Fragment createFragment(int position) {
                Fragment page = position == 0 ? new LocalStatusImageFragment() : new LocalStatusFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_FROM_STATUS", false);
                page.setArguments(bundle);
                return page;
            }
        });
        new TabLayoutMediator(requireView().findViewById(R.id.a31), pager,
                (tab, position) -> tab.setText(position == 0 ? R.string.ui_photo : R.string.ui_video)).attach();
    }
}
