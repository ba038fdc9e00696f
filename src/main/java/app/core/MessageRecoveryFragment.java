/*
 * Shows the list of message senders for recovery and offers a selection mode for bulk actions.
 * bindListeners builds the SenderAdapter with three callbacks: one opens a sender's detail screen,
 * one refreshes the header icons when the selection changes, and one confirms deletion of a single
 * sender. The adapter field stays null until bindListeners has run. loadData observes the view
 * model's sender list, and bindListeners asks the view model to fetch it. updateDeleteIcons
 * derives the header icons from the adapter's selection state, and a back press in selection mode
 * clears the selection instead of popping. Views are looked up through an id cache that is emptied
 * when the view is destroyed.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;

import com.valsanor.statussaver.model.dto.SenderDto;
import com.valsanor.statussaver.ui.viewmodel.MessageRecoveryViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MessageRecoveryFragment extends BaseFragment {
    /**
     * Lazily resolves MessageRecoveryViewModel from the activity's store, so the instance outlives
     * this fragment's view.
     */
    public final Lazy viewModelDelegate;
    /**
     * Caches views by id for findCachedView; it must be cleared whenever the view hierarchy goes
     * away.
     */
    public final LinkedHashMap viewCache5 = new LinkedHashMap();

    /**
     * Passes layout c1 to BaseFragment and sets up the view model lazily, so nothing is created
     * until getViewModel is first called.
     */
    public MessageRecoveryFragment() {
        super(R.layout.c1);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageRecoveryViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    }
    /**
     * Assigned only in bindListeners; every reader checks for null and throws an
     * uninitialized-property exception named mAdapter.
     */
    public SenderAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    // While senders are selected, back clears the selection instead of leaving the screen.
    @Override
    public final void popFragment() {
        // Wraps the superclass pop in a Function0 so the normal back path can be run as a single
        // call.
        final class SuperPopFragment extends Lambda implements Function0 {
            public SuperPopFragment() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MessageRecoveryFragment.super.popFragment();
                return Unit.INSTANCE;
            }
        }
        SuperPopFragment super_popFragment = new SuperPopFragment();
        SenderAdapter senderAdapter = this.adapter;
        if (senderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Any state other than 2 means no selection is active, so back behaves as usual.
        if (senderAdapter.selectionState != 2) {
            super_popFragment.invoke();
            return;
        }
        // The selection is cleared and every row is redrawn before the adapter's state is reset,
        // so no row keeps a checked look; the icons are refreshed last so they read the reset
        // state.
        senderAdapter.selectedSenders.clear();
        senderAdapter.notifyDataSetChanged();
        SenderAdapter senderAdapter2 = this.adapter;
        if (senderAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        senderAdapter2.resetSelection();
        updateDeleteIcons();
    }

    /**
     * Wires the three header icons; zx is the delete icon that updateDeleteIcons shows or hides,
     * and the images of zw and zz are swapped there.
     */
    @Override
    public final void initViews() {
        ((ImageView) findCachedView(R.id.zw)).setOnClickListener(new IconClickListener(this, 7));
        ((ImageView) findCachedView(R.id.zz)).setOnClickListener(new ClickDispatcher(this, 12));
        ((ImageView) findCachedView(R.id.zx)).setOnClickListener(new DeleteClickListener(this, 9));
    }

    @Override
    public final void bindListeners() {
        // getActivity can be null when the fragment is detached, in which case the banner is
        // skipped; a container that is not a ViewGroup is passed as null.
        FragmentActivity requireActivity = getActivity();
        if (requireActivity != null) {
            AdsController adsController = AdsController.getInstance();
            View findCachedView = findCachedView(R.id.qh);
            adsController.showBannerAds(requireActivity, findCachedView instanceof ViewGroup ? (ViewGroup) findCachedView : null, "message_recovery", "message_recovery", null);
        }
        FragmentExtensions.logEvent(getActivity(), 1, new Pair<>("action_name", "message_recovery_fragment"));
        // Starts loading senders; the results reach the screen through the observer registered in
        // loadData.
        getViewModel().fetchSenderList();
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.a00);
        Intrinsics.checkNotNull(recyclerView, "recoverMessageFm_rvMessageList");
        // Opens MessageDetailFragment for the clicked sender, passing the sender's name in the
        // arguments bundle under the key senderName.
        final class OpenSenderDetail extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SenderDto senderDto = (SenderDto) obj;
                Intrinsics.checkNotNullParameter(senderDto, "it");
                int defaultValue = MessageDetailFragment.STABILITY;
                String name = senderDto.name;
                Intrinsics.checkNotNullParameter(name, "senderName");
                MessageDetailFragment messageDetailFragment = new MessageDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("senderName", name);
                messageDetailFragment.setArguments(bundle);
                MessageRecoveryFragment.this.showFragment(messageDetailFragment);
                return Unit.INSTANCE;
            }

            public OpenSenderDetail() {
                super(1);
            }
        }
        OpenSenderDetail function1Base = new OpenSenderDetail();
        // Runs when the adapter's selection changes, so the header icons always match the current
        // selection.
        final class SelectionChanged extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                int defaultValue = MessageRecoveryFragment.DEFAULT_VALUE;
                MessageRecoveryFragment.this.updateDeleteIcons();
                return Unit.INSTANCE;
            }

            public SelectionChanged() {
                super(0);
            }
        }
        SelectionChanged function0 = new SelectionChanged();
        // Asks for confirmation before deleting one sender: a DeleteConfirmDialog in mode 2 holds
        // a DeleteSenderCallback for that sender and is shown in the child fragment manager,
        // tagged with its class name.
        final class ConfirmDeleteSender extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SenderDto senderDto = (SenderDto) obj;
                Intrinsics.checkNotNullParameter(senderDto, "it");
                int defaultValue = DeleteConfirmDialog.DEFAULT_STATE;
                MessageRecoveryFragment fragment;
                DeleteSenderCallback callback = new DeleteSenderCallback(fragment = MessageRecoveryFragment.this, senderDto);
                EnumUtils.throwIfNull(2, "deleteType");
                DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                deleteDialog.callback = callback;
                deleteDialog.mode = 2;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNull(childFragmentManager, "childFragmentManager");
                deleteDialog.show(childFragmentManager, DeleteConfirmDialog.class.getName());
                return Unit.INSTANCE;
            }

            public ConfirmDeleteSender() {
                super(1);
            }
        }
        ConfirmDeleteSender deleteSender = new ConfirmDeleteSender();
        // The adapter must exist before popFragment or updateDeleteIcons run, because both throw
        // while it is null.
        this.adapter = new SenderAdapter(recyclerView, function1Base, function0, deleteSender);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.a00);
        SenderAdapter senderAdapter = this.adapter;
        if (senderAdapter != null) {
            recyclerView2.setAdapter(senderAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * In selection mode this shows the delete icon, switches zw to drawable mq and picks the zz
     * image from the selection count: mj when all are selected, mk when some are selected, mm when
     * none are. For example, with 3 items, 3 selected gives mj and 1 selected gives mk. An empty
     * list with nothing selected gives mj, because 0 equals the item count and that check runs
     * before the emptiness check. Otherwise it hides the delete icon and restores lq and mm.
     */
    public final void updateDeleteIcons() {
        SenderAdapter senderAdapter = this.adapter;
        if (senderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        int i = senderAdapter.selectionState;
        // Only mapped value 2 selects the selection-mode branch; every other value falls through
        // to default.
        switch (WhenMappings.mapping[EnumUtils.toZeroBased(i)]) {
            case 2:
                ImageView imageView = (ImageView) findCachedView(R.id.zx);
                Intrinsics.checkNotNull(imageView, "recoverMessageFm_ivDelete");
                AppUtils.show(imageView);
                ((ImageView) findCachedView(R.id.zw)).setImageDrawable(AppCompatResources.getDrawable(requireAppContext(), R.drawable.mq));
                SenderAdapter senderAdapter2 = this.adapter;
                if (senderAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                int size = senderAdapter2.selectedSenders.size();
                SenderAdapter senderAdapter3 = this.adapter;
                if (senderAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                if (size == senderAdapter3.getItemCount()) {
                    ((ImageView) findCachedView(R.id.zz)).setImageResource(R.drawable.mj);
                    return;
                }
                SenderAdapter senderAdapter4 = this.adapter;
                if (senderAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                if (!senderAdapter4.selectedSenders.isEmpty()) {
                    ((ImageView) findCachedView(R.id.zz)).setImageResource(R.drawable.mk);
                    return;
                } else {
                    ((ImageView) findCachedView(R.id.zz)).setImageResource(R.drawable.mm);
                    return;
                }
            default:
                ImageView imageView2 = (ImageView) findCachedView(R.id.zx);
                Intrinsics.checkNotNull(imageView2, "recoverMessageFm_ivDelete");
                AppUtils.hide(imageView2);
                ((ImageView) findCachedView(R.id.zw)).setImageDrawable(AppCompatResources.getDrawable(requireAppContext(), R.drawable.lq));
                ((ImageView) findCachedView(R.id.zz)).setImageResource(R.drawable.mm);
                return;
        }
    }

    @Override
    public final void clearViewCache() {
        this.viewCache5.clear();
    }

    @Override
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache5;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // Misses are not cached, so a later lookup searches again once the view exists.
        if (findViewById == null) {
            return findViewById;
        }
        linkedHashMap.put(i, findViewById);
        return findViewById;
    }

    @Override
    public final void loadData() {
        // Delivers sender-list updates to SenderListObserver for as long as this fragment's
        // lifecycle allows observation.
        getViewModel().getSenderListState().observe(this, new SenderListObserver(this, 0));
    }

    public final MessageRecoveryViewModel getViewModel() {
        return (MessageRecoveryViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        super.onDestroyView();
        clearViewCache();
    }

    // Maps the adapter's selection state to the switch cases used above.
    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            // The array length comes from EnumUtils.copyOfSequence(2). Index 0 maps to case 1 and
            // index 1 to case 2, and any other case falls to the default branch.
            int[] indexes = new int[EnumUtils.copyOfSequence(2).length];
            indexes[0] = 1;
            indexes[1] = 2;
            mapping = indexes;
        }
    }
}
