/*
 * Fragment that lists sticker packs in a RecyclerView and lets the user add a pack to WhatsApp or
 * WhatsApp Business. The constructor sets up a lazy view model backed by shared preferences and
 * registers an activity-result launcher. bindListeners creates the adapter and its two callbacks,
 * loadData observes the view model's lists, and onResume refreshes the empty state, re-checks
 * pendingPacks and installs the listener that drives updateColumnCount. All view lookups go
 * through findCachedView, whose cache is emptied in onDestroyView.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.SharedPrefsWrapper;
import com.meltato.android.sdk.utils.UtilsAds;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;

public final class StickerPackFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Stays null until bindListeners runs; updateColumnCount depends on it.
     */
    public LinearLayoutManager layoutManager;
    public final Lazy viewModelLazy;
    public StickerPackListAdapter adapter;
    /**
     * Set by onAddSticker; a null pack name is stored as the text "null" by String.valueOf.
     */
    public String selectedPackName = "";
    /**
     * Copied in onResume. A non-empty copy shows the list and hides the progress indicator and the
     * empty-state container.
     */
    public final ArrayList<StickerPackDto> pendingPacks = new ArrayList<>();
    public final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Upper bound for the column count computed in updateColumnCount.
     */
    public final int maxColumns = 5;
    /**
     * Maps a view id to the View found for it, and is filled only by findCachedView.
     */
    public final LinkedHashMap viewCache4 = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        this.viewCache4.clear();
    }

    /**
     * On a cache miss it searches the fragment's root view and caches only hits. It returns null
     * when there is no view yet or the id is absent, so a miss is tried again on the next call.
     */
    @Override
    public final View findCachedView(int i) {
        LinkedHashMap map = this.viewCache4;
        View view = (View) map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                map.put(i, view);
                return view;
            }
            return null;
        }
        return view;
    }

    @Override
    public final void initViews() {
    }

    public StickerPackFragment() {
        super(R.layout.c7);
        ViewModelInitializer initializer = new ViewModelInitializer();
        // The view model is built on the first getStickerViewModel call. Because that build calls
        // requireContext, the first access must come after the fragment is attached.
        this.viewModelLazy = LazyKt.lazy(initializer);
        // Registered in the constructor because AndroidX accepts registrations only before the
        // fragment reaches CREATED. Results from activityLauncher go to StickerPackResultHandler.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new IntentResultContract(), new StickerPackResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.activityLauncher = launcher;
    }

    @Override
    public final void bindListeners() {
        OpenDetailAction openDetailAction = new OpenDetailAction();
        AddStickerListener addStickerListener = new AddStickerListener();
        // The adapter starts with an empty list; the data comes later from the observers set in
        // loadData.
        this.adapter = new StickerPackListAdapter(getActivity(), new ArrayList(), openDetailAction, addStickerListener);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.mf);
        if (recyclerView != null) {
            // The manager is kept in a field so updateColumnCount can find the first visible row.
            recyclerView.setLayoutManager(this.layoutManager = new LinearLayoutManager(this.getContext()));
        }

        // This second lookup is served from viewCache4.
        recyclerView = (RecyclerView) findCachedView(R.id.mf);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        this.updateEmptyState();
    }

    @Override
    public final void loadData() {
        this.getStickerViewModel().getListStickerPack().observe(this, new IndexedObserver(this, 6));
        this.getStickerViewModel().getListStickerPackChecked().observe(this, new StickerPackResultHandler(this));
        // A query starts only when a list exists and is empty. A null value, meaning nothing has
        // been set yet, does not trigger one, and neither does a missing context.
        List<StickerPackDto> packs = (List) this.getStickerViewModel().getListStickerPack().getValue();
        if (packs != null && packs.isEmpty() && this.getContext() != null) {
            this.getStickerViewModel().queryStickerPack();
        }

    }

    /**
     * Shows the ps empty-state container, hides the list and sets a click handler on pt only when
     * UtilsAds.f() is false and the stored sticker pack JSON is empty. In every other case it just
     * hides the ps container.
     */
    public final void updateEmptyState() {
        this.requireAppContext();
        if (!UtilsAds.f()) {
            PrefsHelper.instanceProvider.getInstance();
            if (((String) PrefsHelper.getStickerPackJson()).length() == 0) {
                LinearLayout container = (LinearLayout) findCachedView(R.id.ps);
                if (container != null) {
                    AppUtils.show(container);
                }

                RecyclerView rc = (RecyclerView) findCachedView(R.id.mf);
                if (rc != null) {
                    AppUtils.hide(rc);
                }

                LinearLayout btnUpgrade = (LinearLayout) findCachedView(R.id.pt);
                if (btnUpgrade != null) {
                    btnUpgrade.setOnClickListener((View.OnClickListener) (new ClickHandler3(this, 14)));
                }

                return;
            }
        }

        LinearLayout containerX = (LinearLayout) findCachedView(R.id.ps);
        if (containerX != null) {
            AppUtils.hide(containerX);
        }
    }

    public final void updateColumnCount() {
        try {
            // Despite its name, context holds the aeg dimension in pixels, which is the width one
            // column needs.
            var context = getResources().getDimensionPixelSize(R.dimen.aeg);
            LinearLayoutManager manager = layoutManager;
            Intrinsics.checkNotNull(manager);
            var first_visible_item_position = manager.findFirstVisibleItemPosition();
            RecyclerView view = (RecyclerView) findCachedView(R.id.mf);

            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(first_visible_item_position);
            // Nothing changes when no holder of the expected type is at the first visible
            // position.
            var v = holder instanceof StickerPackListAdapter.PackViewHolder ? (StickerPackListAdapter.PackViewHolder) holder : null;
            if (v != null) {
                var current_view_width = v.itemView.findViewById(R.id.a3h).getMeasuredWidth();
                // Example: a 1000 px row and a 180 px column give 5 columns. A 100 px row gives 0,
                // which is raised to 1, and a 2000 px row gives 11, which is capped at maxColumns.
                var numberOfColumns = current_view_width / context;
                if (numberOfColumns < 1) {
                    numberOfColumns = 1;
                }

                numberOfColumns = Math.min(maxColumns, numberOfColumns);
                // Leftover width is split evenly between the gaps: 1000 px with 5 columns of 180
                // px gives (1000 - 900) / 4 = 25 px. A single column has no gap.
                var mid_space = numberOfColumns > 1 ? (current_view_width - numberOfColumns * context) / (numberOfColumns - 1) : 0;
                if (adapter != null) {
                    adapter.itemSpacing = mid_space;
                    // Spacing is written every time, but the adapter is redrawn only when the
                    // column count changes, so a spacing-only change shows up at the next redraw.
                    if (adapter.columnCount != numberOfColumns) {
                        adapter.columnCount = numberOfColumns;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onResume() {
        try {
            updateEmptyState();
            // The view model receives a separate copy, so pendingPacks itself is not handed over.
            var originalPacks = new ArrayList();
            originalPacks.addAll(pendingPacks);
            if (!originalPacks.isEmpty()) {
                CircularProgressIndicator progress = (CircularProgressIndicator) findCachedView(R.id.me);
                if (progress != null) {
                    AppUtils.hide(progress);
                }

                LinearLayout container = (LinearLayout) findCachedView(R.id.ps);
                if (container != null) {
                    AppUtils.hide(container);
                }

                RecyclerView view = (RecyclerView) findCachedView(R.id.mf);
                if (view != null) {
                    AppUtils.show(view);
                }
            }

            getStickerViewModel().checkWhiteListSticker(requireAppContext(), originalPacks);

            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.mf);
            if (recyclerView != null) {
                ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new GlobalLayoutCallback(this, 0);
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }

            recyclerView = (RecyclerView) findCachedView(R.id.mf);
            if (recyclerView != null) {
                ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ColumnLayoutListener(this);
                    // Adds a ColumnLayoutListener on each resume so the column count is worked out
                    // again after every global layout pass.
                    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }
        } catch (Exception e) {
        }

        // Runs outside the try so the required super.onResume call still happens when an exception
        // has been swallowed.
        super.onResume();
    }

    public final StickerPackViewModel getStickerViewModel() {
        return (StickerPackViewModel) viewModelLazy.getValue();
    }

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps views from the old layout from
        // being returned once the view is created again.
        clearViewCache();
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            // The view model reads and writes the private "StatusSaveSharedPreferences" file
            // through SharedPrefsWrapper.
            SharedPreferences prefs = context.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…SharedPref, MODE_PRIVATE)");

            SharedPrefsWrapper impl = new SharedPrefsWrapper(prefs);
            return new StickerPackViewModel(impl);
        }
    }

    final class OpenDetailAction extends Lambda implements Function1 {
        OpenDetailAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            StickerPackDto sticker = (StickerPackDto) item;
            Intrinsics.checkNotNullParameter(sticker, "it");
            final StickerPackFragment fragment = StickerPackFragment.this;
            // The open-detail event with the pack name is logged before the activity check, so it
            // is recorded even when no activity is available.
            FragmentExtensions.trackEvent(fragment.requireAppContext(),
                    14,
                    new Pair<>("action_type", "action"),
                    new Pair<>("action_name", "open_detail"),
                    new Pair<>("sticker_name", sticker.name)
            );
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // OpenDetailCallback carries the chosen pack into the step that follows
                // showFullAdsDefault.
                AdsController.getInstance().showFullAdsDefault(activity, "add_sticker_success", "add_sticker_success", new OpenDetailCallback(fragment, sticker));
            }
            return Unit.INSTANCE;
        }
    }

    final class AddStickerListener implements StickerPackListAdapter.OnAddStickerListener {
        AddStickerListener() {
        }

        @Override
        public final void onAddSticker(final StickerPackDto stickerPack) {
            String packName = stickerPack.name;
            selectedPackName = String.valueOf(packName);
            String packIdentifier = stickerPack.identifier;
            // Both the identifier and the name must be non-empty. Otherwise the else branch logs a
            // failed add and shows the ek string.
            if (packIdentifier != null && (packIdentifier.length() > 0) && packName != null && (packName.length() > 0)) {
                Intrinsics.checkNotNullParameter(packIdentifier, "identifier");
                Intrinsics.checkNotNullParameter(packName, "stickerPackName");

                HostActivity activity_object;
                boolean null_var;
                boolean secondVar;
                try {
                    FragmentActivity activity = getActivity();
                    activity_object = activity instanceof HostActivity ? (HostActivity) activity : null;
                    // Without a HostActivity it returns without logging or showing anything.
                    if (activity_object == null) {
                        return;
                    }

                    // Проверяем установленные WhatsApp приложения
                    boolean whatsAppInstalled;
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed. The failure path runs only when neither com.whatsapp nor
                        // com.whatsapp.w4b is found.
                        requireAppContext().getPackageManager().getPackageInfo("com.whatsapp", 0);
                        whatsAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        whatsAppInstalled = false;
                    }
                    if (!whatsAppInstalled) {
                        boolean businessInstalled;
                        try {
                            requireAppContext().getPackageManager().getPackageInfo("com.whatsapp.w4b", 0);
                            businessInstalled = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            businessInstalled = false;
                        }
                        if (!businessInstalled) {
                            FragmentExtensions.trackEvent(
                                    requireAppContext(),
                                    14,
                                    new Pair<>("action_type", "action"),
                                    new Pair<>("action_name", "add_sticker"),
                                    new Pair<>("add_type", "direct"),
                                    new Pair<>("sticker_name", packName),
                                    new Pair<>("status_result", "_fail"));
                            Toast.makeText(activity_object, R.string.a6, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // Проверяем статус включения стикер-пака
                    null_var = Assertions.isStickerPackEnabled(activity_object, packIdentifier, "com.whatsapp");
                    // Asks isStickerPackEnabled once for each package. When both answers are
                    // false, a chooser is opened with request code 200 instead of using
                    // activityLauncher, so its result does not reach StickerPackResultHandler.
                    secondVar = Assertions.isStickerPackEnabled(activity_object, packIdentifier, "com.whatsapp.w4b");
                    if (!null_var && !secondVar) {
                        Intent activity_intent = new Intent();
                        activity_intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        activity_intent.putExtra("sticker_pack_id", packIdentifier);
                        activity_intent.putExtra("sticker_pack_authority", "com.wa.status.saver.downloadstatus.video.image.stickercontentprovider");
                        activity_intent.putExtra("sticker_pack_name", packName);

                        try {
                            startActivityForResult(Intent.createChooser(activity_intent, getString(R.string.a7)), 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), R.string.a6, Toast.LENGTH_LONG).show();
                        }

                        return;
                    }
                } catch (Exception e) {
                    // Any exception in the checks above is logged as a failed add and shown with
                    // the a6 message.
                    FragmentExtensions.trackEvent(
                            requireAppContext(),
                            14,
                            new Pair<>("action_type", "action"),
                            new Pair<>("action_name", "add_sticker"),
                            new Pair<>("add_type", "direct"),
                            new Pair<>("sticker_name", packName),
                            new Pair<>("status_result", "_fail"));
                    Toast.makeText(getActivity(), R.string.a6, Toast.LENGTH_LONG).show();
                    return;
                }

                ActivityResultLauncher<Intent> launcher = activityLauncher;

                try {
                    // Reaching this point means at least one answer was true. With (false, true)
                    // the intent targets com.whatsapp, with (true, false) it targets
                    // com.whatsapp.w4b, and with (true, true) the code logs a failure and shows
                    // a6.
                    if (!null_var) {
                        Intent enable_sticker_pack = new Intent();
                        enable_sticker_pack.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        enable_sticker_pack.putExtra("sticker_pack_id", packIdentifier);
                        enable_sticker_pack.putExtra("sticker_pack_authority", "com.wa.status.saver.downloadstatus.video.image.stickercontentprovider");
                        enable_sticker_pack.putExtra("sticker_pack_name", packName);
                        enable_sticker_pack.setPackage("com.whatsapp");
                        launcher.launch(enable_sticker_pack);
                        return;
                    }

                    if (!secondVar) {
                        Intent i = new Intent();
                        i.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        i.putExtra("sticker_pack_id", packIdentifier);
                        i.putExtra("sticker_pack_authority", "com.wa.status.saver.downloadstatus.video.image.stickercontentprovider");
                        i.putExtra("sticker_pack_name", packName);
                        i.setPackage("com.whatsapp.w4b");
                        launcher.launch(i);
                        return;
                    }

                    FragmentExtensions.trackEvent(
                            requireAppContext(),
                            14,
                            new Pair<>("action_type", "action"),
                            new Pair<>("action_name", "add_sticker"),
                            new Pair<>("add_type", "direct"),
                            new Pair<>("sticker_name", packName),
                            new Pair<>("status_result", "_fail"));
                    Toast.makeText(activity_object, R.string.a6, Toast.LENGTH_LONG).show();

                } catch (Exception e) {

                    // Failures while launching are reported the same way as the other failed adds.
                    FragmentExtensions.trackEvent(
                            requireAppContext(),
                            14,
                            new Pair<>("action_type", "action"),
                            new Pair<>("action_name", "add_sticker"),
                            new Pair<>("add_type", "direct"),
                            new Pair<>("sticker_name", packName),
                            new Pair<>("status_result", "_fail"));
                    Toast.makeText(getActivity(), R.string.a6, Toast.LENGTH_LONG).show();
                }

            } else {

                FragmentExtensions.trackEvent(
                        requireAppContext(),
                        14,
                        new Pair<>("action_type", "action"),
                        new Pair<>("action_name", "add_sticker"),
                        new Pair<>("add_type", "direct"),
                        new Pair<>("sticker_name", packName),
                        new Pair<>("status_result", "_fail"));
                Toast.makeText(getActivity(), getSafeString(R.string.ek), Toast.LENGTH_SHORT).show();
            }
        }

    }

}
