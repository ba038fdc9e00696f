/*
 * Shows the recovered messages of one sender, named by the senderName argument, in a list with a
 * title and a banner ad. Its view model comes lazily from the host activity's store and factory,
 * so it is shared with the activity rather than owned by the fragment. bindListeners starts the
 * fetch and installs the adapter. loadData observes the message-list state with this fragment as
 * the lifecycle owner. View lookups go through a cache that is emptied when the view is destroyed.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.statussaver.ui.viewmodel.MessageRecoveryViewModel;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MessageDetailFragment extends BaseFragment {
    public static final int STABILITY;
    /**
     * Maps view ids to found views; only successful lookups are stored.
     */
    public final LinkedHashMap viewCache2;
    public MessageAdapter adapter;
    public String senderName;
    public final Lazy viewModel;

    static {
        STABILITY = 0;
    }

    public MessageDetailFragment() {
        super(R.layout.c0);
        // Resolution waits until getValue, so the activity does not need to exist when the
        // fragment is constructed.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageRecoveryViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityFactoryProvider(this));
        this.viewCache2 = new LinkedHashMap();
    }

    @Override
    public final void initViews() {
        ((ImageView) findCachedView(R.id.hf)).setOnClickListener(new ClearClickListener(this, 8));
        ((ImageView) findCachedView(R.id.hg)).setOnClickListener(new ClickHandler3(this, 10));
    }

    @Override
    public final void bindListeners() {
        String senderName1 = null;
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        // The ad is shown only while attached, and the container is passed only when that view is
        // a ViewGroup; otherwise null is passed.
        if (activity != null) {
            View cachedView = this.findCachedView(R.id.qh);
            AdsController.getInstance().showBannerAds(activity, (ViewGroup) (cachedView instanceof ViewGroup ? cachedView : null), "message_detail", "message_detail", null);
        }
        FragmentExtensions.logEvent(this.getActivity(), 1, new Pair<>("action_name", "message_detailed_message_fragment"));
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            senderName1 = arguments.getString("senderName");
        }
        this.senderName = senderName1;
        // The fetch runs only when a sender name is present. The title is set either way, and a
        // null name leaves the TextView empty.
        if (senderName1 != null) {
            this.getViewModel().fetchMessage(senderName1, UnitCallback.INSTANCE);
        }
        ((TextView) findCachedView(R.id.hk)).setText(this.senderName);
        // A new adapter is made on each call, so calling bindListeners again replaces the old one.
        this.adapter = new MessageAdapter();
        ((RecyclerView) this.findCachedView(R.id.hi)).setAdapter(this.adapter);
    }

    @Override
    public final void clearViewCache() {
        viewCache2.clear();
    }

    /**
     * Returns null when the view hierarchy is gone or the id is not in it. Misses are not cached,
     * so a later call tries again.
     */
    @Override
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache2;
        View cachedView = (View) map.get(id);
        if (cachedView == null) {
            View view = this.getView();
            if (view != null) {
                View viewById = view.findViewById(id);
                if (viewById != null) {
                    map.put(id, viewById);
                    return viewById;
                }
            }
            return null;
        }
        return cachedView;
    }

    @Override
    public final void loadData() {
        this.getViewModel().getMessageListState().observe(this, new CallbackDispatcher(this, 20));
    }

    public final MessageRecoveryViewModel getViewModel() {
        return (MessageRecoveryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass call so that views of the destroyed hierarchy are not
        // returned once a new view is created.
        clearViewCache();
    }
}
