/*
 * Shows one sticker pack read from the fragment arguments. It shows the pack's tray image, title
 * and total file size on disk, lays the stickers out in a four-column grid with an
 * expanded-sticker view and shows a banner ad. Views are found through an id-to-view cache that is
 * emptied when the view is destroyed. The view model is built lazily from shared preferences.
 * loadData observes its checked-pack data, and each onResume asks it to check the pack again. A
 * scroll listener on the grid toggles a view depending on whether the grid is at the top.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.SharedPrefsWrapper;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.meltato.android.sdk.utils.UtilsAds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;
import com.valsanor.statussaver.widget.BottomFadingRecyclerView;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public final class StickerDetailFragment extends BaseFragment {
    /**
     * Holds views already found in the current hierarchy. It is cleared in onDestroyView so views
     * from a destroyed hierarchy are never handed out.
     */
    public final LinkedHashMap viewCache3;
    public StickerPackAdapter adapter;
    /**
     * Created on the first getValue() by ViewModelInitializer. That uses requireContext(), so the
     * first read must come after the fragment is attached.
     */
    public final Lazy viewModel;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is created.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Added to the sticker grid in bindListeners.
     */
    public final RecyclerView.OnScrollListener scrollListener;
    /**
     * Read from the sticker_pack argument and null when arguments are missing, so each use checks
     * it.
     */
    public StickerPackDto stickerPack;
    public GridLayoutManager layoutManager;

    public StickerDetailFragment() {
        super(R.layout.c8);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.viewCache3 = linkedHashMap;
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(), new ResultCallbackDispatcher(this, 5));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.resultLauncher = launcher;
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        // Both callbacks recompute from the absolute scroll offset, so the result is the same
        // whether the scroll came from a drag, a fling or code.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                updatePreviewVisibility(recyclerView);
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                updatePreviewVisibility(recyclerView);
            }

            // Shows the R.id.im view only once the list has been scrolled away from the top.
            public final void updatePreviewVisibility(RecyclerView recyclerView) {
                int offset = recyclerView.computeVerticalScrollOffset();

                StickerDetailFragment fragment = StickerDetailFragment.this;
                // An offset of 0 means the top; any positive offset counts as scrolled.
                boolean hasScrolled = offset > 0;
                {
                    // 4 is View.INVISIBLE, which keeps the view's space, and 0 is View.VISIBLE.
                    if (fragment.findCachedView(R.id.im) != null)
                        fragment.findCachedView(R.id.im)
                                .setVisibility((!hasScrolled) ? 4 : 0);
                }
            }
        };

    }

    /**
     * Loads the banner only while the fragment has an activity; a container that is not a
     * ViewGroup is passed as null.
     */
    @Override
    public final void initViews() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsController controller = AdsController.getInstance();
            View container = findCachedView(R.id.qh);
            controller.showBannerAds(activity, container instanceof ViewGroup ? (ViewGroup) container : null, "detail_sticker", "detail_sticker", null);
        }
        // Click handlers are attached only when these views exist in the layout.
        ImageView iconView = (ImageView) findCachedView(R.id.a35);
        if (iconView != null) {
            iconView.setOnClickListener(new ClickDispatcher(this, 15));
        }
        LinearLayout actionLayout = (LinearLayout) findCachedView(R.id.a38);
        if (actionLayout != null) {
            actionLayout.setOnClickListener(new ClearClickListener(this, 14));
        }
    }

    /**
     * Reads the pack, loads its tray image, sets the title and size text, sets up the grid and its
     * adapter, and then logs a screen event.
     */
    @Override
    public final void bindListeners() {
        Bundle args = getArguments();
        this.stickerPack = (args != null) ? (StickerPackDto) args.getParcelable("sticker_pack") : null;

        // The image load is skipped when there is no context or the host activity is destroyed or
        // finishing, so Glide is never started for a dead activity.
        boolean alive = true;
        Context ctx = getContext();
        if (ctx != null) {
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                alive = !activity.isDestroyed() && !activity.isFinishing();
            }
        } else {
            alive = false;
        }

        if (alive) {
            if (this.getContext() != null) {
                Context ctx2 = this.getContext();
                // When UtilsAds.f() is true the tray file name goes to Glide as is. Otherwise it
                // is resolved to a file under the app's files directory.
                if (UtilsAds.f()) {
                    RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                    StickerPackDto pack = this.stickerPack;
                    String imageName = pack != null ? pack.trayImageFile : null;
                    ((RequestBuilder) requestManager
                            .load(imageName).placeholder(R.drawable.nf))
                            .into((ImageView) this.findCachedView(R.id.a37));
                } else {
                    RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                    String root = ImageUrls.root;
                    StickerPackDto pack = this.stickerPack;
                    String identifier = pack != null ? pack.identifier : null;
                    String imageName = pack != null ? pack.trayImageFile : null;
                    // The folder is built from filesDir, stickers_asset, the pack identifier and
                    // try. The file name goes through ImageUrls.toFileName, and a null name
                    // becomes an empty string first.
                    String directory = StringHelpers.concat(EnumUtils.join(new StringBuilder().append(ctx2.getFilesDir()).append("/stickers_asset"), File.separator, identifier), "/try");
                    File path = new File(directory);
                    File imageNamePath = new File(path, ImageUrls.toFileName(imageName != null ? imageName : ""));
                    Uri uri = Uri.fromFile(imageNamePath);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(File(myDir, name))");

                    ((RequestBuilder) requestManager.load(uri).placeholder(R.drawable.nf)).into((ImageView) this.findCachedView(R.id.a37));
                }
            }
        }
        TextView titleView = (TextView) this.findCachedView(R.id.a3b);
        if (titleView != null) {
            StickerPackDto titlePack = this.stickerPack;
            titleView.setText(titlePack != null ? titlePack.name : null);
        }
        // Sums the bytes of the pack's sticker files. File.length() is 0 for a missing file, so
        // absent stickers add nothing.
        long sizeofstickers = 0L;
        Context context2 = getContext();
        StickerPackDto currentPack;
        List<StickerItem> stickers;
        // Skipped, leaving the total at 0, when there is no context, pack or sticker list.
        if (context2 != null && (currentPack = stickerPack) != null && (stickers = currentPack.stickers) != null) {
            for (StickerItem sticker : stickers) {
                String root = ImageUrls.root;
                String identifier = stickerPack != null ? stickerPack.identifier : null;
                String directory = EnumUtils.join(new StringBuilder().append(context2.getFilesDir()).append("/stickers_asset"), File.separator, identifier);
                String fileName = sticker != null ? sticker.getFileName() : null;
                String imageFileName = ImageUrls.toFileName(fileName != null ? fileName : "");
                File imageFile = new File(directory, imageFileName);
                sizeofstickers += imageFile.length();
            }
        }

        TextView sizeView = (TextView) this.findCachedView(R.id.a3c);
        if (sizeView != null) {
            // A total of 0 shows as empty text, because formatSize returns "" for it.
            sizeView.setText(formatSize(sizeofstickers));
        }


        FragmentActivity hostActivity = this.getActivity();
        // The grid view must exist in the layout, since its lookups here are used without a null
        // check.
        this.layoutManager = new GridLayoutManager(hostActivity, 4);
        ((BottomFadingRecyclerView) this.findCachedView(R.id.a3j)).setLayoutManager(this.layoutManager);
        ((BottomFadingRecyclerView) this.findCachedView(R.id.a3j)).addOnScrollListener(this.scrollListener);
        StickerPackDto sticker = this.stickerPack;
        if (sticker != null) {
            // The adapter takes the item size and padding from dimension resources. The
            // expanded-sticker view must exist, or the Kotlin null check throws.
            int imageSize = this.getResources().getDimensionPixelSize(R.dimen.aee);
            int padding = this.getResources().getDimensionPixelSize(R.dimen.aed);
            SimpleDraweeView expandedView = (SimpleDraweeView) this.findCachedView(R.id.a3i);
            Intrinsics.checkNotNullExpressionValue(expandedView, "sticker_details_expanded_sticker");
            this.adapter = new StickerPackAdapter(sticker, imageSize, padding, expandedView);
            ((BottomFadingRecyclerView) this.findCachedView(R.id.a3j)).setAdapter(this.adapter);
        }

        // Logs the screen under action_name as sticker_detail_fragment.
        FragmentExtensions.logEvent(getActivity(), 1, new Pair<>("action_name", "sticker_detail_fragment"));
    }

    /**
     * A pack's size as the detail and the pack list show it, in B, KB, MB, GB or TB.
     */
    public static String formatSize(long sizeofstickers) {
        String formattedSize = "";
        // Zero or negative sizes return "", which also keeps log10 away from 0.
        if (sizeofstickers > 0L) {
            String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            String pattern = "#,##0.#";
            double bytes = (double) sizeofstickers;
            // Picks the unit by powers of 1024. For example, 1536 bytes gives a log base 1024 of
            // about 1.06, so group 1, 1536 / 1024 = 1.5, and "1.5 KB"; 500 bytes gives group 0 and
            // "500 B".
            int digitGroup = (int) (Math.log10(bytes) / Math.log10(1024.0));
            StringBuilder builder = new StringBuilder();
            String number = (new DecimalFormat(pattern)).format(bytes / Math.pow(1024.0, (double) digitGroup)) + ' ';
            formattedSize = builder.append(number).append(units[digitGroup]).toString();
        }
        return formattedSize;
    }

    /**
     * Observes the checked-pack data for this fragment's lifecycle; getValue() builds the view
     * model if it does not exist yet.
     */
    @Override
    public final void loadData() {
        ((StickerPackViewModel) this.viewModel.getValue()).getStickerPackChecked().observe(this, new CallbackDispatcher(this, 25));
    }

    /**
     * Asks the view model to check the pack again each time the fragment resumes; without a pack
     * nothing is requested.
     */
    @Override
    public final void onResume() {
        StickerPackDto pack = this.stickerPack;
        if (pack != null) {
            ((StickerPackViewModel) this.viewModel.getValue()).checkWhiteSticker(this.requireAppContext(), pack);
        }

        super.onResume();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache3.clear();
    }

    /**
     * Returns a cached view, or else looks it up under getView() and caches it. Misses are not
     * cached, so a view that appears later is still found, and null comes back while there is no
     * view.
     */
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache3;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    /**
     * The cache is emptied after the view is torn down, so a recreated view starts with fresh
     * lookups.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final int defaultFlag = 0;
    public static final int CLASS_MARKER = 0;

    /**
     * Builds the view model over the private (mode 0) StatusSaveSharedPreferences file.
     * requireContext() throws if the fragment is not attached at the first read.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            Context context = StickerDetailFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SharedPreferences prefs = context.getSharedPreferences("StatusSaveSharedPreferences", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026SharedPref, MODE_PRIVATE)");
            SharedPrefsWrapper localDataSource = new SharedPrefsWrapper(prefs);
            return new StickerPackViewModel(localDataSource);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
