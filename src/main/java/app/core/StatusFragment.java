package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.base.core.SharedPrefsWrapper;
import app.base.core.ViewModelFactory;

import com.kyleduo.switchbutton.SwitchButton;
import com.valsanor.statussaver.service.ServiceController;
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel;
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The home screen MainActivity puts in R.id.mi (layout bx): a toolbar with the messaging-app icon
 * (n9), open-app (n8) and options (n_) buttons, the page pager nq with its tab buttons nh..nk, the
 * drawer n6 with the settings switches (nn notifications, no auto-save) and the first-run guide
 * md. The clicks and observers are the project's dispatcher classes with this fragment as target.
 * The pager's pages follow the tab buttons: status photos, status videos, the saved files and the
 * sticker packs. The drawer's entries open the language list, the rate dialog, the premium dialog,
 * the privacy policy and the message recovery page, share the app's store page and send feedback.
 */
public final class StatusFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public final LinkedHashMap viewCache2 = new LinkedHashMap();

    /**
     * The settings over the "StatusSaveSharedPreferences" file, as MainActivity builds them.
     */
    public final Lazy settingViewModel = LazyKt.lazy(() -> new SettingViewModel(new SharedPrefsWrapper(
            requireContext().getSharedPreferences("StatusSaveSharedPreferences", 0))));

    public final Lazy stickerPackViewModel = LazyKt.lazy(() -> new StickerPackViewModel(new SharedPrefsWrapper(
            requireContext().getSharedPreferences("StatusSaveSharedPreferences", 0))));

    /**
     * Scoped to the activity with the same factory as MainActivity's, so both get one instance.
     */
    public final Lazy localDataViewModel = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity(), new ViewModelFactory()).get(LocalDataViewModel.class));

    /**
     * The status page on screen, whose loading view TypeChangeAction shows; null while no page is
     * shown.
     */
    public BaseFragment baseFragment;

    /**
     * The page the tab buttons ask for; ClickHandler2 kind 3 moves the pager to it.
     */
    public int selectedPage;

    /**
     * The pages the pager has made, by position, so the page on screen can become baseFragment.
     */
    public final BaseFragment[] pages = new BaseFragment[HomePagerAdapter.PAGE_COUNT];

    public StatusFragment() {
        super(R.layout.bx);
    }

    /**
     * While the home screen is started it is bound to the statuses-folder watch, whose new files
     * StatusSaver saves (auto-save). A host that runs no service (Robolectric without one
     * registered) connects with no binder, and then nothing is watched.
     */
    private final ServiceConnection folderWatch = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof ServiceController.LocalBinder) {
                ((ServiceController.LocalBinder) binder).getController().observer = new StatusSaver(StatusFragment.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        requireContext().bindService(new Intent(requireContext(), ServiceController.class), folderWatch,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        requireContext().unbindService(folderWatch);
        super.onStop();
    }

    /**
     * The activity's LocalDataViewModel, as StatusSaver reaches it.
     */
    public static LocalDataViewModel localDataViewModelOf(StatusFragment fragment) {
        return (LocalDataViewModel) fragment.localDataViewModel.getValue();
    }

    /**
     * The context a save runs with (the application's, so it outlives this screen).
     */
    public final Context downloadContext() {
        return requireAppContext();
    }

    public final SettingViewModel getSettingViewModel() {
        return (SettingViewModel) this.settingViewModel.getValue();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache2.clear();
    }

    /**
     * Only successful lookups are cached; onDestroyView clears the cache.
     */
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache2;
        View view = (View) map.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null || (view = root.findViewById(id)) == null) {
            return null;
        }
        map.put(id, view);
        return view;
    }

    @Override
    public final void bindListeners() {
        findCachedView(R.id.n9).setOnClickListener(new ClickHandler2(this, 0));
        findCachedView(R.id.n_).setOnClickListener(new ClickHandler2(this, 1));
        findCachedView(R.id.n8).setOnClickListener(new ClickHandler2(this, 2));
        findCachedView(R.id.md).setOnClickListener(new ClickHandler2(this, 4));
        findCachedView(R.id.p8).setOnClickListener(v -> ((DrawerLayout) findCachedView(R.id.n6)).openDrawer(GravityCompat.START));
        int[] tabs = {R.id.nh, R.id.ni, R.id.nj, R.id.nk};
        for (int i = 0; i < tabs.length; i++) {
            int page = i;
            ClickHandler2 showPage = new ClickHandler2(this, 3);
            findCachedView(tabs[i]).setOnClickListener(v -> {
                this.selectedPage = page;
                showPage.onClick(v);
            });
        }
        ((SwitchButton) findCachedView(R.id.nn)).setOnCheckedChangeListener(new SwitchListener(this, 0));
        ((SwitchButton) findCachedView(R.id.no)).setOnCheckedChangeListener(new SwitchListener(this, 1));
        findCachedView(R.id.na).setOnClickListener(v -> {
            closeDrawer();
            LanguageDialog languageDialog = new LanguageDialog();
            languageDialog.listener = new LanguageSelectAction(this);
            languageDialog.showDialog(getChildFragmentManager());
        });
        findCachedView(R.id.nd).setOnClickListener(v -> {
            closeDrawer();
            new RateUsDialog().showDialog(getChildFragmentManager());
        });
        findCachedView(R.id.ne).setOnClickListener(v -> {
            closeDrawer();
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, AppLauncher.STORE_PAGE + requireContext().getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.ui_menu_share)));
        });
        findCachedView(R.id.nf).setOnClickListener(v -> {
            closeDrawer();
            ClickActionListener.sendFeedback(v);
        });
        findCachedView(R.id.px).setOnClickListener(v -> {
            closeDrawer();
            FragmentActivity activity = getActivity();
            new AdsCounter().show(activity != null ? activity.getSupportFragmentManager() : null);
        });
        findCachedView(R.id.ng).setOnClickListener(v -> {
            closeDrawer();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PolicyLinkSpan.POLICY_URL));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        });
        findCachedView(R.id.nr).setOnClickListener(v -> {
            closeDrawer();
            showFragment(new RecoveryFeatureFragment());
        });
    }

    /**
     * Back on the home screen asks whether to exit, as the options button n_ does, instead of
     * popping the home screen itself.
     */
    @Override
    public void popFragment() {
        findCachedView(R.id.n_).performClick();
    }

    private void closeDrawer() {
        ((DrawerLayout) findCachedView(R.id.n6)).closeDrawers();
    }

    @Override
    public final void initViews() {
        ViewPager2 pager = (ViewPager2) findCachedView(R.id.nq);
        pager.setAdapter(new HomePagerAdapter(this));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                baseFragment = pages[position];
            }
        });
    }

    @Override
    public final void loadData() {
        SettingViewModel settings = getSettingViewModel();
        settings.isAutoSave().observe(getViewLifecycleOwner(), new ActionDispatcher(this, 0));
        settings.isFirstTimeShowApp().observe(getViewLifecycleOwner(), new MultiEventHandler(this, 23));
    }

    /**
     * The home pager's pages, in the order of the tab buttons nh..nk.
     */
    public static final class HomePagerAdapter extends FragmentStateAdapter {
        public static final int PAGE_COUNT = 4;
        public final StatusFragment owner;

        public HomePagerAdapter(StatusFragment owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment createFragment(int position) {
            BaseFragment page;
            switch (position) {
                case 0:
                    page = new LocalStatusImageFragment();
                    break;
                case 1:
                    page = new LocalStatusFragment();
                    break;
                case 2:
                    page = new SavedMediaFragment();
                    break;
                default:
                    page = new StickerPackFragment();
                    break;
            }
            owner.pages[position] = page;
            if (owner.baseFragment == null && position == ((ViewPager2) owner.findCachedView(R.id.nq)).getCurrentItem()) {
                owner.baseFragment = page;
            }
            return page;
        }
    }
}
