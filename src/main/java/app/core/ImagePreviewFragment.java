package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.valsanor.statussaver.databinding.LayoutImagePreviewBinding;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

/**
 * The photo preview (layout c4). Its back button (o5) goes back through ClickHandler3 kind 12,
 * and MultiEventHandler kind 25 goes back when its observed result arrives.
 * One page (layout cm) per photo of the activity's photo list, starting at the item passed under
 * "KEY_PATH"; share (o7, ClickDispatcher kind 13), download (o3, only for a status, result to
 * CallbackDispatcher kind 23) and delete (o6, only for a saved photo).
 */
public final class ImagePreviewFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_MARKER = 0;
    public final LinkedHashMap viewCache3 = new LinkedHashMap();
    /**
     * The photo shown, and the state of its save: 0 not saved, 2 saving, 1 saved.
     */
    public StatusSaveMedia media;
    public int saveState;
    public final PhotoPagerAdapter adapter = new PhotoPagerAdapter();

    public ImagePreviewFragment() {
        super(R.layout.c4);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache3.clear();
    }

    @Override
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache3;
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
    public final void initViews() {
        View back = findCachedView(R.id.o5);
        if (back != null) {
            back.setOnClickListener(new ClickHandler3(this, 12));
        }
        findCachedView(R.id.o7).setOnClickListener(new ClickDispatcher(this, 13));
        findCachedView(R.id.o3).setOnClickListener(v -> download());
        findCachedView(R.id.o6).setOnClickListener(v -> {
            ActionDialog dialog = new ActionDialog();
            dialog.callback = () -> {
                getViewModel().deleteFile(requireAppContext(), this.media)
                        .observe(getViewLifecycleOwner(), new MultiEventHandler(this, 25));
                return kotlin.Unit.INSTANCE;
            };
            dialog.showDialog(getChildFragmentManager());
        });
    }

    @Override
    public final void bindListeners() {
        Bundle arguments = getArguments();
        boolean fromStatus = arguments == null || arguments.getBoolean("KEY_FROM_STATUS");
        AppUtils.setVisibilityFromBoolean(findCachedView(R.id.o3), fromStatus);
        this.media = arguments != null ? (StatusSaveMedia) arguments.getParcelable("KEY_PATH") : null;
        ViewPager2 pager = (ViewPager2) findCachedView(R.id.ob);
        pager.setAdapter(this.adapter);
        List<StatusSaveMedia> list = photoList().getValue();
        showPhotos(list != null ? list : new ArrayList<>());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position < adapter.items.size()) {
                    media = adapter.items.get(position);
                    saveState = 0;
                    updateHeader();
                }
            }
        });
        FragmentExtensions.trackEvent(getActivity(), 1, new Pair<>("action_name", "preview_image_fragment"));
    }

    @Override
    public final void loadData() {
        photoList().observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.equals(this.adapter.items)) {
                showPhotos(list);
            }
        });
    }

    /**
     * Puts the photos on the pages and moves to the shown one (matched by path).
     */
    final void showPhotos(List<StatusSaveMedia> list) {
        this.adapter.items.clear();
        this.adapter.items.addAll(list);
        this.adapter.notifyDataSetChanged();
        for (int i = 0; i < list.size(); i++) {
            if (this.media != null && list.get(i).path.equals(this.media.path)) {
                ((ViewPager2) findCachedView(R.id.ob)).setCurrentItem(i, false);
                break;
            }
        }
        updateHeader();
    }

    /**
     * The file name as title, the download button usable again, and its text and the delete icon
     * from the shown photo's saved flag (isSaved), as the video preview's updateHeader sets them.
     */
    public final void updateHeader() {
        ((TextView) findCachedView(R.id.oa)).setText(this.media != null ? new File(this.media.path).getName() : null);
        AppUtils.hide(findCachedView(R.id.o9));
        findCachedView(R.id.o3).setEnabled(true);
        boolean saved = this.media != null && this.media.isSaved;
        AppUtils.setVisibilityFromBoolean(findCachedView(R.id.o6), saved);
        ((TextView) findCachedView(R.id.o_)).setText(getString(saved ? R.string.e0 : R.string.dy));
    }

    /**
     * Saves the photo shown; a click while a save runs does nothing.
     */
    final void download() {
        StatusSaveMedia item = this.media;
        if (item == null || this.saveState == 2) {
            return;
        }
        this.saveState = 2;
        AppUtils.show(findCachedView(R.id.o9));
        findCachedView(R.id.o3).setEnabled(false);
        androidx.lifecycle.LiveData<Boolean> result = getViewModel().downloadStatus(requireAppContext(), item, 0L);
        result.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 23));
        // After a failed save the button can be used again.
        result.observe(getViewLifecycleOwner(), saved -> {
            if (!saved) {
                this.saveState = 0;
                updateHeader();
            }
        });
    }

    public final Context analyticsContext() {
        return requireAppContext();
    }

    public final LocalDataViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(LocalDataViewModel.class);
    }

    /**
     * The list the pages come from: the status photos, or the saved photos for an item opened
     * from the saved page ("KEY_FROM_STATUS" false).
     */
    public final androidx.lifecycle.LiveData<List<StatusSaveMedia>> photoList() {
        Bundle arguments = getArguments();
        boolean fromStatus = arguments == null || arguments.getBoolean("KEY_FROM_STATUS");
        return fromStatus ? getViewModel().getListPhotoMedia() : getViewModel().getListSavedPhoto();
    }

    public static final class Factory {
        /**
         * fromStatus false: a saved photo; the pages are the saved photos, the delete icon shows
         * instead of download.
         */
        public static ImagePreviewFragment create(StatusSaveMedia item, boolean fromStatus) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PATH", item);
            bundle.putBoolean("KEY_FROM_STATUS", fromStatus);
            ImagePreviewFragment fragment = new ImagePreviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * One zoomable photo (layout cm) per item.
     */
    public static final class PhotoPagerAdapter extends RecyclerView.Adapter<PhotoPagerAdapter.PhotoHolder> {
        public final ArrayList<StatusSaveMedia> items = new ArrayList<>();

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoHolder(LayoutImagePreviewBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.cm, parent, false)));
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            StatusSaveMedia item = this.items.get(position);
            Glide.with(holder.binding.rootLayout).load(item.uri != null ? item.uri : new File(item.path)).into(holder.binding.photoView);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static final class PhotoHolder extends RecyclerView.ViewHolder {
            public final LayoutImagePreviewBinding binding;

            public PhotoHolder(LayoutImagePreviewBinding binding) {
                super(binding.rootLayout);
                this.binding = binding;
            }
        }
    }
}
