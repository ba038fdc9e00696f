/*
 * Shows a swipeable pager of videos. It pages through either the status list or the saved list,
 * chosen by the "KEY_FROM_STATUS" argument, and starts at the item whose path matches "KEY_PATH".
 * The header title, the delete icon and the download label follow the selected item, and they
 * change on each page change. Pause, resume and view destruction are passed on to the shared video
 * player core. Going back first runs a full-screen ad, and the page is popped only once the ad is
 * dismissed or fails. Each view lookup goes through an id-keyed cache, which is cleared when the
 * view is destroyed.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.meltato.android.sdk.utils.UtilsAds;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.ui.video_player.ExVideoCoreCommon;
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class VideoPreviewFragment extends BaseFragment {
    public static final int INITIAL_PAGE = 0;
    public static final int CLASS_MARKER = 0;
    /**
     * The item on screen. It is read from "KEY_PATH" in bindListeners and replaced on every page
     * change. While it is null, the header title is empty.
     */
    public StatusSaveMedia selectedMedia;
    public int displayMode = 1;
    /**
     * Created in bindListeners. The page actions and the page callback throw
     * UninitializedPropertyAccessException ("mAdapter") if they run before that.
     */
    public VideoPlayerAdapter adapter;
    /**
     * The item of the save in progress or last done from this screen (ClearClickListener kind 13),
     * and its state: 0 not saved, 2 saving, 1 saved.
     */
    public StatusSaveMedia media;
    public int saveState;
    /**
     * Scoped to the activity's ViewModelStore and default factory, so every fragment of the same
     * activity that asks for this class gets the same view model and the same lists.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocalDataViewModel.class), () -> {
        var viewModelStore = requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }, () -> {
        return requireActivity().getDefaultViewModelProviderFactory();
    });
    /**
     * Maps view ids to views found under the current root view. Only successful lookups are
     * stored.
     */
    public final LinkedHashMap viewCache7 = new LinkedHashMap();

    public VideoPreviewFragment() {
        super(R.layout.c5);
    }

    /**
     * The pop happens only inside the ad callbacks. When no activity is attached, nothing happens
     * and the fragment stays. Missing arguments count as not from status here, which gives
     * "back_saved_video".
     */
    @Override
    public final void popFragment() {
        // Captures the base class pop so that the anonymous ad callback can call it.
        final Function0<Unit> onClose = () -> {
            super.popFragment();
            return Unit.INSTANCE;
        };
        Bundle arguments = getArguments();
        boolean fromStatus = arguments != null && arguments.getBoolean("KEY_FROM_STATUS");
        String dialog_key = fromStatus ? "back_status_video" : "back_saved_video";
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsController.getInstance().showFullAdsDefault(activity, dialog_key, "status", new FullAdsCallback() {
                @Override
                public void onAdsDismiss() {
                    onClose.invoke();
                    // When the check passes, the shared counter is tested before it is
                    // incremented. A count of 3 shows the prompt, 4 and 5 do not, and 6 shows it
                    // again.
                    if (!UtilsAds.h()) {
                        int size = BackPromptDialog.counter;
                        if (BackPromptDialog.counter % 3 == 0) {
                            // Passes null instead of a fragment manager if the activity has been
                            // detached by the time the ad is dismissed.
                            new BackPromptDialog().showDialog(VideoPreviewFragment.this.getActivity() != null ? VideoPreviewFragment.this.getActivity().getSupportFragmentManager() : null);
                        }
                        BackPromptDialog.counter++;
                    }
                }

                @Override
                public void onAdsShowFail(int i) {
                    // A failed ad still pops the page, but it leaves the prompt counter unchanged.
                    onClose.invoke();
                }
            });
        }
    }

    /**
     * Wires the screen's controls. The banner ad is requested only while an activity is attached,
     * and its container is null when the found view is not a ViewGroup. Each listener gets this
     * fragment and a kind number. The download layout's ClearClickListener of kind 13 is the one
     * the save fields refer to.
     */
    @Override
    public final void initViews() {
        ViewGroup viewGroup = null;
        if (getActivity() != null) {
            AdsController adsController = AdsController.getInstance();
            View v = findCachedView(R.id.qh);
            if (v instanceof ViewGroup) {
                viewGroup = (ViewGroup) v;
            }
            adsController.showBannerAds(getActivity(), viewGroup, "preview_video", "status", null);
        }
        ((ImageView) findCachedView(R.id.ad5)).setOnClickListener(new ClickHandler3(this, 13));
        ((ImageView) findCachedView(R.id.ad_)).setOnClickListener(new ClearClickListener(this, 10));
        ((ImageView) findCachedView(R.id.ad6)).setOnClickListener(new ClickDispatcher(this, 14));
        ((ConstraintLayout) findCachedView(R.id.ad2)).setOnClickListener(new ClearClickListener(this, 13));
    }

    /**
     * Must run before any page action or page callback, because it creates the adapter they use.
     * It also shows the download layout only for status items, fills the pager, selects the
     * starting page and logs the screen event.
     */
    @Override
    public final void bindListeners() {
        ConstraintLayout layout = (ConstraintLayout) findCachedView(R.id.ad2);
        Intrinsics.checkNotNullExpressionValue(layout, "videoFm_clDownload");
        Bundle arguments = getArguments();

        AppUtils.setVisibilityFromBoolean(layout, arguments != null ? Boolean.valueOf(arguments.getBoolean("KEY_FROM_STATUS")) : null);
        Bundle arguments2 = getArguments();
        this.selectedMedia = arguments2 != null ? (StatusSaveMedia) arguments2.getParcelable("KEY_PATH") : null;

        // Moves forward one page unless the pager is on the last item. With 5 items at index 4, it
        // stays at 4.
        final class NextPageAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Lấy view bên ngoài
                ViewPager2 pager = (ViewPager2) VideoPreviewFragment.this.findCachedView(R.id.adi);
                int currentItem = pager.getCurrentItem();
                VideoPlayerAdapter adapter = VideoPreviewFragment.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                if (currentItem < adapter.getItemCount() - 1) {
                    ViewPager2 pager2 = (ViewPager2) VideoPreviewFragment.this.findCachedView(R.id.adi);
                    pager2.setCurrentItem(pager2.getCurrentItem() + 1);
                }
                return Unit.INSTANCE;
            }

            NextPageAction() {
                super(0);
            }
        }

        // Moves back one page, and stops at index 0.
        final class PreviousPageAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                if (((ViewPager2) VideoPreviewFragment.this.findCachedView(R.id.adi)).getCurrentItem() > 0) {
                    ViewPager2 pager = (ViewPager2) VideoPreviewFragment.this.findCachedView(R.id.adi);
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                return Unit.INSTANCE;
            }

            PreviousPageAction() {
                super(0);
            }
        }

        // The adapter receives both actions, so code inside it can page the pager without a
        // reference to this fragment.
        this.adapter = new VideoPlayerAdapter(new NextPageAction(), new PreviousPageAction());
        // Only a snapshot of the list as it is loaded now. An empty list stands in when the
        // LiveData has no value yet.
        List value = (List) this.videoList().getValue();
        if (value == null) {
            value = new ArrayList();
        }
        VideoPlayerAdapter newAdapter = this.adapter;

        // Replaces the adapter's items in place with the snapshot, then rebinds every page.
        newAdapter.items.clear();
        newAdapter.items.addAll((Collection) value);
        newAdapter.notifyDataSetChanged();
        // Runs before the pager moves, so the header shows the item passed in the arguments.
        updateHeader();
        ViewPager2 viewPager22 = (ViewPager2) this.findCachedView(R.id.adi);
        VideoPlayerAdapter adapter;

        adapter = this.adapter;
        List mediaList = (List) this.videoList().getValue();

        viewPager22.setAdapter(adapter);
        int selectedIndex;
        // Finds the first item whose path equals the selected path. Intrinsics.areEqual treats two
        // null paths as equal. For paths [a, b, c] with b selected, the index is 1. No match gives
        // -1, and a null list gives 0.
        if (mediaList != null) {
            int index = 0;
            final Iterator iterator = mediaList.iterator();

            do {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }

                Object item = iterator.next();
                if (Intrinsics.areEqual(((StatusSaveMedia) item).path, this.selectedMedia != null ? this.selectedMedia.path : null)) {
                    selectedIndex = index;
                    break;
                }

                ++index;
            } while (true);
        } else {
            selectedIndex = 0;
        }

        // Passing false jumps straight to the page, without a scroll animation.
        viewPager22.setCurrentItem(selectedIndex, false);
        // Each settled page becomes the selected media. getOrNull ignores an index outside the
        // current list. notifyItemChanged rebinds that page before the header is refreshed.
        viewPager22.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                List value = (List) VideoPreviewFragment.this.videoList().getValue();
                if (value != null) {
                    StatusSaveMedia media = (StatusSaveMedia) CollectionsKt.getOrNull(value, i);
                    if (media != null) {
                        VideoPreviewFragment.this.selectedMedia = media;
                        if (VideoPreviewFragment.this.adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        VideoPreviewFragment.this.adapter.notifyItemChanged(i);
                        VideoPreviewFragment.this.updateHeader();
                    }
                }
            }
        });
        // Records that this preview screen was opened, tagged with "preview_video_fragment".
        FragmentExtensions.trackEvent(getActivity(), 1, new Pair<>("action_name", "preview_video_fragment"));
    }

    @Override
    public final void loadData() {
        // The observer is tied to the fragment's lifecycle rather than to its view lifecycle, so
        // it stays registered until the fragment itself is destroyed.
        this.videoList().observe(this, new ObserverDispatcher(this, 4));
        boolean fromStatus;

        ImageView view = (ImageView) this.findCachedView(R.id.ad6);
        Intrinsics.checkNotNullExpressionValue(view, "videoFm_ivDelete");
        Bundle arguments1 = this.getArguments();
        // Missing arguments count as status here, matching videoList, so the delete icon is
        // hidden.
        if (arguments1 != null) {
            fromStatus = arguments1.getBoolean("KEY_FROM_STATUS");
        } else {
            fromStatus=true;
        }
        // updateHeader also sets this icon from isSaved, so whichever of the two runs last decides
        // its visibility.
        AppUtils.setVisibilityFromBoolean(view, !fromStatus);
    }

    /**
     * The title is the file name of the selected path, so "/dir/clip.mp4" shows "clip.mp4", and a
     * missing item or path shows no text. isSaved decides both the delete icon and the download
     * label.
     */
    public final void updateHeader() {
        TextView topBarName = (TextView) this.findCachedView(R.id.adg);
        String path = (this.selectedMedia != null &&
                this.selectedMedia.path != null) ?
                new File(this.selectedMedia.path).getName() : null;
        topBarName.setText(path);
        if (this.selectedMedia != null && this.selectedMedia.isSaved) {
            ImageView deleteIcon = (ImageView) this.findCachedView(R.id.ad6);
            Intrinsics.checkNotNullExpressionValue(deleteIcon, "videoFm_ivDelete");
            AppUtils.show(deleteIcon);
            ((TextView) this.findCachedView(R.id.adf)).setText(this.getString(R.string.e0));
        } else {
            ImageView deleteIcon = (ImageView) this.findCachedView(R.id.ad6);
            Intrinsics.checkNotNullExpressionValue(deleteIcon, "videoFm_ivDelete");
            AppUtils.hide(deleteIcon);
            ((TextView) this.findCachedView(R.id.adf)).setText(this.getString(R.string.dy));
        }
    }

    /**
     * Puts the download button back after a save finished: its animation hidden, clickable again,
     * its text "Saved" or "Download" by saveState.
     */
    public final void refreshSaveState() {
        // Any state other than 1, including 2 (saving), becomes 0. After this call, saveState is
        // therefore only ever 1 or 0.
        if (this.saveState != 1) {
            this.saveState = 0;
        }
        // The animation view is null-checked because the lookup may find nothing. The download
        // layout below is used without that check.
        View animation = this.findCachedView(R.id.adb);
        if (animation != null) {
            AppUtils.hide(animation);
        }
        this.findCachedView(R.id.ad2).setEnabled(true);
        ((TextView) this.findCachedView(R.id.adf)).setText(this.getString(this.saveState == 1 ? R.string.e0 : R.string.dy));
    }

    public final Context analyticsContext() {
        return requireAppContext();
    }

    @Override
    public final void onDestroyView() {
        // Players are released while the view still exists. The cache is cleared afterwards, so a
        // new view gets fresh lookups instead of views from the destroyed layout.
        ExVideoCoreCommon.Companion.releaseAllVideos();
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExVideoCoreCommon.Companion.goOnPlayOnPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExVideoCoreCommon.Companion.goOnPlayOnResume();
    }

    /**
     * Writes nothing and does not call the base method. A recreated fragment has only its
     * arguments to go on.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void clearViewCache() {
        this.viewCache7.clear();
    }

    /**
     * Returns the cached view, or else searches the root view and caches the hit. It returns null
     * when there is no root view yet or the id is not found. Callers that cast and use the result
     * directly will then throw.
     */
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache7;
        Object cached = cache.get(id);
        View view;
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                View v = root.findViewById(id);
                if (v != null) {
                    cache.put(id, v);
                    view = v;
                    return view;
                }
            }

            view = null;
        } else {
            view = (View) cached;
        }

        return view;
    }

    public final LocalDataViewModel getViewModel() {
        return (LocalDataViewModel) this.viewModel.getValue();
    }

    /**
     * The list the pages come from: the status videos, or the saved videos for an item opened
     * from the saved page ("KEY_FROM_STATUS" false).
     */
    public final androidx.lifecycle.LiveData<List<StatusSaveMedia>> videoList() {
        Bundle arguments = getArguments();
        boolean fromStatus = arguments == null || arguments.getBoolean("KEY_FROM_STATUS");
        return fromStatus ? getViewModel().getListVideoMedia() : getViewModel().getListSavedVideo();
    }

    /**
     * Builds the fragment with its arguments already set, so nothing needs to be passed in after
     * construction.
     */
    public static final class Factory {
        public static VideoPreviewFragment create(StatusSaveMedia item) {
            // create throws on a null item, while createSaved stores a null item without checking.
            Intrinsics.checkNotNullParameter(item, "item");
            Bundle bundle;
            (bundle = new Bundle()).putParcelable("KEY_PATH", item);
            bundle.putBoolean("KEY_FROM_STATUS", true);
            bundle.putString("KEY_OPEN_FROM", "FROM_STATUS");
            VideoPreviewFragment fragment;
            (fragment = new VideoPreviewFragment()).setArguments(bundle);
            return fragment;
        }

        /**
         * A saved video: the pages are the saved videos, the delete icon shows instead of
         * download.
         */
        public static VideoPreviewFragment createSaved(StatusSaveMedia item) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PATH", item);
            bundle.putBoolean("KEY_FROM_STATUS", false);
            bundle.putString("KEY_OPEN_FROM", "FROM_SAVED");
            VideoPreviewFragment fragment = new VideoPreviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
