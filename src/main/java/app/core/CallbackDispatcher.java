/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a target
 * object and an integer code. Each interface method casts that target to the type it expects and
 * runs its body, switching on the code where one interface serves several targets. Observer
 * updates drive fragment views for message lists, saved-media results, local status lists and
 * sticker additions. The other methods hand the target and their argument to library helpers for
 * tasks, transport scheduling, ads, player listeners and remote config. The two final fields are
 * the only state, so the code and the target's type must match the branch that the receiving
 * method will take.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.e.a_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.my.target.InstreamResearch;
import com.my.target.instreamads.InstreamAd;
import com.my.target.nativeads.NativeBannerAd;
import com.google.sdk_bmik.RewardedManager;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.lifecycle.Observer;

/**
 * A caller can hand one instance to any of these registrations. Only the method that the caller's
 * framework invokes runs, so only the codes in that method's switch matter for that use.
 */
public final class CallbackDispatcher implements Observer, com.applovin.exoplayer2.l.p.a, a_2.d, com.google.common.base.Function,
        SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener, SuccessContinuation,
        OnUserEarnedRewardListener, com.my.target.s2.b, com.my.target.b2.a, com.my.target.k.b, com.my.target.p0.a,
        OnCompleteListener, ActivityResultCallback, VariableProvider, ListenerSet.Event {
    // Selects which callback body runs for the captured object.
    public final int composite;
    /**
     * Every callback casts this target without a check, so its runtime type must fit the branch
     * picked by composite, or a ClassCastException is thrown at call time.
     */
    public final Object lock;

    /**
     * Stores the pair without validation, so a mismatched code and target goes unnoticed until the
     * callback fires.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.composite = i;
        this.lock = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Codes 20 to 24 pick a specific fragment. Any other code falls through to the sticker
        // branch, so a wrong code still runs there and fails on the cast instead of being ignored.
        switch (this.composite) {
            case 20: {
                MessageDetailFragment fragment = (MessageDetailFragment) this.lock;
                List list = (List) obj;
                int marker = MessageDetailFragment.STABILITY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MessageAdapter adapter = fragment.adapter;
                // Reading the adapter before it is assigned throws the Kotlin
                // uninitialized-property exception rather than a plain NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ArrayList items = adapter.items;
                // The diff reads the adapter's own list, so it must be computed while that list
                // still holds the old contents. Clearing first would make every row look newly
                // inserted.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new MessageDiffCallback(items, list));
                items.clear();
                items.addAll(list);
                // Dispatch comes after the copy, so the adapter already holds the new items when
                // it is told which positions changed.
                diff.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                // An empty list shows the no-message view and hides the list. The else branch does
                // the reverse.
                if (list.isEmpty()) {
                    View noMessage = fragment.findCachedView(R.id.he);
                    Intrinsics.checkNotNullExpressionValue(noMessage, "detailedMessageFm_includeNoMessage");
                    AppUtils.show(noMessage);
                    RecyclerView messageList = (RecyclerView) fragment.findCachedView(R.id.hi);
                    Intrinsics.checkNotNullExpressionValue(messageList, "detailedMessageFm_rvMessageList");
                    AppUtils.hide(messageList);
                } else {
                    ((RecyclerView) fragment.findCachedView(R.id.hi)).scrollToPosition(list.size() - 1);
                    View noMessage = fragment.findCachedView(R.id.he);
                    Intrinsics.checkNotNullExpressionValue(noMessage, "detailedMessageFm_includeNoMessage");
                    AppUtils.hide(noMessage);
                    RecyclerView messageList = (RecyclerView) fragment.findCachedView(R.id.hi);
                    Intrinsics.checkNotNullExpressionValue(messageList, "detailedMessageFm_rvMessageList");
                    AppUtils.show(messageList);
                }
                return;
            }
            case 21: {
                SaveImageFragment fragment = (SaveImageFragment) this.lock;
                Boolean saved = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(saved, "it");
                // The Boolean is unboxed here. A null value has already been rejected by the check
                // above.
                if (saved) {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "image"),
                            new Pair<>("status_result", "_success"));
                    PrefsHelper.InstanceProvider companion = PrefsHelper.instanceProvider;
                    // The returned instance is discarded, and the preferences come from the static
                    // accessor on the next line.
                    companion.getInstance();
                    SharedPreferences preferences = PrefsHelper.getPreferences();
                    // The rate dialog is shown only when the stored flag equals 2.
                    if ((preferences != null ? preferences.getInt("key_show_rate", 1) : 1) == 2) {
                        RateDialog dialog = new RateDialog();
                        dialog.setArguments(new Bundle());
                        dialog.showDialog(fragment.getChildFragmentManager());
                    }
                    companion.getInstance();
                    // Runs after the rate check, so whatever it changes is seen only by later
                    // saves, not by this one.
                    PrefsHelper.incrementShowRate();
                    Context context = fragment.getContext();
                    Context textContext = fragment.getContext();
                    // The duration argument 0 is Toast.LENGTH_SHORT. The message is looked up
                    // through a second getContext call, which yields null text if no context is
                    // returned.
                    Toast.makeText(context, textContext != null ? textContext.getString(R.string.m8) : null, 0).show();
                } else {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "image"),
                            new Pair<>("status_result", "_fail"));
                    Context context = fragment.getContext();
                    Context textContext = fragment.getContext();
                    Toast.makeText(context, textContext != null ? textContext.getString(R.string.ek) : null, 0).show();
                }
                return;
            }
            case 22: {
                LocalStatusFragment fragment = (LocalStatusFragment) this.lock;
                List list = (List) obj;
                int marker = LocalStatusFragment.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hidden on every result, empty or not. The null check guards against the view not
                // being found.
                ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.qe);
                if (progressBar != null) {
                    AppUtils.hide(progressBar);
                }
                // For an empty result, the media list gives way to the empty layout, and two of
                // its texts are formatted with the name of the current app from the settings view
                // model.
                if (list.isEmpty()) {
                    RecyclerView mediaList = (RecyclerView) fragment.findCachedViewById(R.id.a0k);
                    Intrinsics.checkNotNullExpressionValue(mediaList, "rv_media");
                    AppUtils.hide(mediaList);
                    LinearLayout emptyLayout = (LinearLayout) fragment.findCachedViewById(R.id.pw);
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "layout_empty");
                    AppUtils.show(emptyLayout);
                    TextView emptyTitle = (TextView) fragment.findCachedViewById(R.id.acn);
                    Context context = fragment.getContext();
                    emptyTitle.setText(context != null ? context.getString(R.string.jw) : null);
                    ((TextView) fragment.findCachedViewById(R.id.ach))
                            .setText(fragment.getString(R.string.ka, fragment.getSettingViewModel().getCurrentApp().name));
                    ((TextView) fragment.findCachedViewById(R.id.aci))
                            .setText(fragment.getString(R.string.qe, fragment.getSettingViewModel().getCurrentApp().name));
                } else {
                    RecyclerView mediaList = (RecyclerView) fragment.findCachedViewById(R.id.a0k);
                    Intrinsics.checkNotNullExpressionValue(mediaList, "rv_media");
                    AppUtils.show(mediaList);
                    LinearLayout emptyLayout = (LinearLayout) fragment.findCachedViewById(R.id.pw);
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "layout_empty");
                    AppUtils.hide(emptyLayout);
                }
                // Permission visibility is decided separately from emptiness, so the empty layout
                // and the permission prompt can both be visible at once.
                if (PermissionFragment.needsPermission(fragment)) {
                    LinearLayout permissionLayout = (LinearLayout) fragment.findCachedViewById(R.id.pu);
                    if (permissionLayout != null) {
                        AppUtils.show(permissionLayout);
                    }
                } else {
                    LinearLayout permissionLayout = (LinearLayout) fragment.findCachedViewById(R.id.pu);
                    if (permissionLayout != null) {
                        AppUtils.hide(permissionLayout);
                    }
                }
                // The scroll to index 0 after each submit returns the list to its top whenever a
                // new result arrives.
                fragment.getMediaAdapter().submitList(list);
                ((RecyclerView) fragment.findCachedViewById(R.id.a0k)).scrollToPosition(0);
                return;
            }
            case 23: {
                ImagePreviewFragment fragment = (ImagePreviewFragment) this.lock;
                Boolean saved = (Boolean) obj;
                int marker = ImagePreviewFragment.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(saved, "it");
                if (saved) {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "image"),
                            new Pair<>("status_result", "_success"));
                    // The fragment's saveState and the media's own flag are both updated before
                    // the views switch to their saved appearance.
                    fragment.saveState = 1;
                    StatusSaveMedia media = fragment.media;
                    if (media != null) {
                        media.isSaved = true;
                    }
                    // Hides the animation, replaces the label, re-enables the container and
                    // reveals the delete icon so the saved image can be removed.
                    LottieAnimationView animationView = (LottieAnimationView) fragment.findCachedViewById(R.id.o9);
                    Intrinsics.checkNotNullExpressionValue(animationView, "imageFm_lav");
                    AppUtils.hide(animationView);
                    ((TextView) fragment.findCachedViewById(R.id.o_)).setText(fragment.getString(R.string.e0));
                    ((ConstraintLayout) fragment.findCachedViewById(R.id.o3)).setEnabled(true);
                    ImageView deleteView = (ImageView) fragment.findCachedViewById(R.id.o6);
                    Intrinsics.checkNotNullExpressionValue(deleteView, "imageFm_ivDelete");
                    AppUtils.show(deleteView);
                    // The full-screen ad is requested only while an activity is attached. The two
                    // strings tag the trigger and the screen.
                    if (fragment.getActivity() != null) {
                        AdsController.getInstance().showFullAdsDefault(fragment.getActivity(), "downloaded",
                                "preview_image_fragment", new ImagePreviewAdListener(fragment));
                    }
                } else {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "image"),
                            new Pair<>("status_result", "_fail"));
                    // On failure the media flag and saveState stay as they were. Only the event is
                    // logged and a toast shown.
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.lm), 0).show();
                }
                return;
            }
            case 24: {
                VideoPreviewFragment fragment = (VideoPreviewFragment) this.lock;
                Boolean saved = (Boolean) obj;
                int marker = VideoPreviewFragment.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(saved, "it");
                if (saved) {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "video"),
                            new Pair<>("status_result", "_success"));
                    StatusSaveMedia media = fragment.media;
                    if (media != null) {
                        media.isSaved = true;
                    }
                    fragment.saveState = 1;
                    LottieAnimationView animationView = (LottieAnimationView) fragment.findCachedViewById(R.id.adb);
                    Intrinsics.checkNotNullExpressionValue(animationView, "videoFm_lav");
                    AppUtils.hide(animationView);
                    ((TextView) fragment.findCachedViewById(R.id.adf)).setText(fragment.getString(R.string.e0));
                    ((ConstraintLayout) fragment.findCachedViewById(R.id.ad2)).setEnabled(true);
                    // As in the image branch, the ad call is skipped when the fragment has no
                    // activity.
                    if (fragment.getActivity() != null) {
                        AdsController.getInstance().showFullAdsDefault(fragment.getActivity(), "downloaded",
                                "preview_video_fragment", new VideoPreviewAdListener(fragment));
                    }
                } else {
                    FragmentExtensions.logEvent(fragment.analyticsContext(), 9, new Pair<>("action_name", "video"),
                            new Pair<>("status_result", "_fail"));
                    StatusSaveMedia media = fragment.media;
                    if (media != null) {
                        // Unlike the image branch, a failed video save clears the saved flag.
                        media.isSaved = false;
                    }
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.lm), 0).show();
                }
                // Runs for both outcomes, after the media flag has been set or cleared, so the
                // refresh sees the final value.
                fragment.refreshSaveState();
                return;
            }
            // Only true changes anything: the add layout is hidden if present and the added layout
            // is shown. False leaves both untouched.
            default: {
                StickerDetailFragment fragment = (StickerDetailFragment) this.lock;
                Boolean added = (Boolean) obj;
                int marker = StickerDetailFragment.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(added, "it");
                if (added) {
                    LinearLayout addLayout = (LinearLayout) fragment.findCachedViewById(R.id.a38);
                    if (addLayout != null) {
                        AppUtils.hide(addLayout);
                    }
                    LinearLayout addedLayout = (LinearLayout) fragment.findCachedViewById(R.id.a39);
                    Intrinsics.checkNotNullExpressionValue(addedLayout, "stickerDetailFm_llAdded");
                    AppUtils.show(addedLayout);
                }
                return;
            }
        }
    }

    /**
     * Ignores its argument and always returns null. It runs ensureOpen, creates one operation from
     * the chain's factory, registers it with the tracker, then starts it if it is pending and
     * finishes it otherwise.
     */
    @Override
    public final Object apply(Object obj) {
        OperationChain chain = (OperationChain) this.lock;
        chain.ensureOpen();
        Operation operation = chain.factory.create();
        // Registration happens before start or finish, so the tracker already holds the operation
        // when its state changes.
        chain.tracker.register(operation);
        if (operation.isPending()) {
            operation.start();
        } else {
            operation.finish();
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PermissionFragment fragment = (PermissionFragment) this.lock;
        Map map = (Map) obj;
        int marker = PermissionFragment.CLASS_MARKER;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // allGranted is the AND of every map value, so {a: true, b: false} gives false, and an
        // empty map counts as all granted.
        Iterator iterator = map.values().iterator();
        boolean allGranted = true;
        while (iterator.hasNext()) {
            boolean granted = (Boolean) iterator.next();
            allGranted = allGranted && granted;
        }
        // Only full success changes the views, hiding the permission layout and showing the empty
        // layout. A partial grant leaves both as they were.
        if (allGranted) {
            LinearLayout permissionLayout = (LinearLayout) fragment.findCachedViewById(R.id.pu);
            if (permissionLayout != null) {
                AppUtils.hide(permissionLayout);
            }
            LinearLayout emptyLayout = (LinearLayout) fragment.findCachedViewById(R.id.pw);
            if (emptyLayout != null) {
                AppUtils.show(emptyLayout);
            }
        }
        // Logged on both outcomes. The duration is now minus requestStartTime in milliseconds, so
        // a request started at 1000 and ending at 3500 logs "2500".
        FragmentExtensions.logEvent(fragment.analyticsContext(), 2, new Pair<>("action_type", "end"),
                new Pair<>("duration", String.valueOf(System.currentTimeMillis() - fragment.requestStartTime)),
                new Pair<>("status_result", allGranted ? "_success" : "_fail"));
    }

    @Override
    public final Object execute() {
        // Code 3 returns the event store's cleanUp result. Any other code schedules each active
        // transport context with the value 1 and returns null.
        switch (this.composite) {
            case 3:
                return ((EventStore) this.lock).cleanUp();
            default: {
                SchedulerInitializer initializer = (SchedulerInitializer) this.lock;
                for (TransportContext context : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Unknown names yield null rather than an exception. Otherwise the found variable's current
     * value is returned.
     */
    @Override
    public final Object get(String str) {
        VariableController this$0 = (VariableController) this.lock;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "variableName");
        TypeConverted variable = this$0.variables.find(str);
        if (variable == null) {
            return null;
        }
        return variable.getValue();
    }

    @Override
    public final void invoke(Object obj) {
        // The argument is the listener being notified. Code 1 passes both objects to a helper,
        // code 6 reports the captured DeviceInfo, and any other code calls onDrmKeysLoaded without
        // using the target.
        switch (this.composite) {
            case 1:
                com.applovin.exoplayer2.a.a.p((com.applovin.exoplayer2.a.b.a) this.lock, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 6: {
                DeviceInfo deviceInfo = (DeviceInfo) this.lock;
                ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
                return;
            }
            default:
                ((DrmEventListener) obj).onDrmKeysLoaded();
                return;
        }
    }

    @Override
    public final void a() {
        ((com.my.target.q0) this.lock).a();
    }

    @Override
    public final void a(com.my.target.n nVar, String str) {
        // The code picks both the target class and the concrete type that nVar is cast to. Any
        // code other than 12, 14 or 15 takes the native banner path.
        switch (this.composite) {
            case 12:
                InstreamResearch.a((InstreamResearch) this.lock, (com.my.target.u2) nVar, str);
                return;
            case 14:
                InstreamAd.a((InstreamAd) this.lock, (com.my.target.h2) nVar, str);
                return;
            case 15:
                com.my.target.k8.a((com.my.target.k8) this.lock, (com.my.target.n8) nVar, str);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.lock, (com.my.target.y5) nVar, str);
                return;
        }
    }

    @Override
    public final void a(boolean z) {
        // Passes the flag through unchanged, together with the captured target.
        com.my.target.b6.c((com.my.target.b6) this.lock, z);
    }

    @Override
    public final void onComplete(Task task) {
        // Called once the task finishes, whether it succeeded or failed. The captured target and
        // the task go to a static helper.
        com.my.tracker.obfuscated.o.b.b((com.my.tracker.obfuscated.o.c) this.lock, task);
    }

    @Override
    public final Object then(Task task) {
        // The captured completion source and the finished task go to a helper, whose return value
        // becomes the continuation's result.
        return Utils.b((TaskCompletionSource) this.lock, task);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to Boolean, so any other type throws before the helper runs.
        RemoteConfigManager.a((RemoteConfigManager) this.lock, (Boolean) obj);
    }

    @Override
    public final Task then(Object obj) {
        // Builds the next task from the captured connection and the installation token result.
        return ConfigRealtimeHttpClient.a((HttpURLConnection) this.lock, (InstallationTokenResult) obj);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward is forwarded together with the captured manager to its static handler.
        RewardedManager.onRewardEarnedBackup((RewardedManager) this.lock, rewardItem);
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // Converts the given time through the captured object's a method and returns its result
        // unchanged.
        return ((com.applovin.exoplayer2.e.p) this.lock).a(j);
    }
}
