/*
 * Acts as one listener object for many unrelated callback interfaces: each instance holds a target
 * and a kind code, and each interface method casts target to the type it needs and forwards the
 * call. onChanged, invoke, the no-argument a and the a taking an n and a string switch on kind to
 * choose the target type; the other methods ignore kind. Whoever creates an instance must pair
 * each kind with a target of the matching type, since a mismatch surfaces only as a
 * ClassCastException when the callback fires.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kyleduo.switchbutton.SwitchButton;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.common.MyTargetActivity;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.valsanor.statussaver.ui.activity.MainActivity;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultCallback;

/**
 * One callback object for many listener types; {@code kind} selects what each call does.
 */
public final class MultiEventHandler implements com.applovin.exoplayer2.l.p.a,
        com.applovin.exoplayer2.h.s.a, EventStore.Function, ListenerSet.Event,
        BreadcrumbSource, Deferred.DeferredHandler,
        Continuation, OnFailureListener, SuccessContinuation, com.my.target.a0.e.a,
        com.my.target.k.b, com.my.target.b2.a, com.my.target.d5.b.a, com.my.target.f6.c,
        com.my.target.m9.d, com.my.tracker.obfuscated.m.b, ActivityResultCallback<ActivityResult>, Observer,
        com.google.android.exoplayer2.decoder.OutputBuffer.Owner {

    /**
     * Picks the branch in the switching methods; any value a switch does not list goes to its
     * default branch, so onChanged treats every kind other than 23, 24 and 25 as the video preview
     * case.
     */
    public final int kind;
    public final Object target;

    /**
     * target is cast afresh on every call, and nothing here checks it against kind.
     */
    public MultiEventHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Kind 7 owns QueuedSubtitleDecoder's output buffers: a released buffer is cleared and goes back
     * to the decoder's free outputs.
     */
    @Override
    public final void releaseOutputBuffer(com.google.android.exoplayer2.decoder.OutputBuffer buffer) {
        // Cleared before it goes back, so a buffer the decoder hands out again holds none of its
        // earlier subtitle data.
        buffer.clear();
        ((QueuedSubtitleDecoder) this.target).availableOutputs.add(
                (com.google.android.exoplayer2.text.SubtitleOutputBuffer) buffer);
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 23: {
                StatusFragment fragment = (StatusFragment) this.target;
                // o is unboxed as a Boolean, so only true shows the view, checks the switch and
                // clears the first-time flag; false leaves everything as it is.
                if ((Boolean) o) {
                    View view = fragment.findCachedView(R.id.md);
                    if (view != null) {
                        AppUtils.show(view);
                    }
                    SwitchButton button = (SwitchButton) fragment.findCachedView(R.id.nn);
                    if (button != null) {
                        button.setChecked(true);
                    }
                    fragment.getSettingViewModel().setFirstTimeShowApp(false);
                }
                break;
            }
            case 24: {
                LocalStatusImageFragment fragment = (LocalStatusImageFragment) this.target;
                List list = (List) o;
                // Loading is over once any list arrives, so the progress bar is hidden whether the
                // list is empty or not.
                ProgressBar bar = (ProgressBar) fragment.findCachedView(R.id.qe);
                if (bar != null) {
                    AppUtils.hide(bar);
                }
                // An empty list hides the media list and shows the empty layout with two texts
                // that name the current app; a non-empty list does the reverse.
                if (list.isEmpty()) {
                    RecyclerView media = (RecyclerView) fragment.findCachedView(R.id.a0k);
                    AppUtils.hide(media);
                    LinearLayout emptyLayout = (LinearLayout) fragment.findCachedView(R.id.pw);
                    AppUtils.show(emptyLayout);
                    ((TextView) fragment.findCachedView(R.id.ach)).setText(
                            fragment.getString(R.string.ka, fragment.getSettingViewModel().getCurrentApp().name));
                    ((TextView) fragment.findCachedView(R.id.aci)).setText(
                            fragment.getString(R.string.qe, fragment.getSettingViewModel().getCurrentApp().name));
                } else {
                    RecyclerView media = (RecyclerView) fragment.findCachedView(R.id.a0k);
                    AppUtils.show(media);
                    LinearLayout emptyLayout = (LinearLayout) fragment.findCachedView(R.id.pw);
                    AppUtils.hide(emptyLayout);
                }
                // The layout with id pu follows LayoutRules alone, not whether the list is empty.
                if (LayoutRules.shouldShow(fragment)) {
                    LinearLayout layout = (LinearLayout) fragment.findCachedView(R.id.pu);
                    if (layout != null) {
                        AppUtils.show(layout);
                    }
                } else {
                    LinearLayout layout = (LinearLayout) fragment.findCachedView(R.id.pu);
                    if (layout != null) {
                        AppUtils.hide(layout);
                    }
                }
                // The new list goes to the adapter and the view jumps back to the first position,
                // so fresh results start from the top.
                fragment.adapter.submitList(list);
                ((RecyclerView) fragment.findCachedView(R.id.a0k)).scrollToPosition(0);
                break;
            }
            case 25: {
                Fragment fragment = (ImagePreviewFragment) this.target;
                // An activity that is no longer there gives null, and then the preview is not
                // closed.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                VideoPreviewFragment fragment = (VideoPreviewFragment) this.target;
                // Unlike the image preview, closing the video preview first logs event 12 with
                // action_name set to video.
                FragmentExtensions.logEvent(fragment.requireAppContext(), 12, new Pair<>("action_name", "video"));
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public final void a(com.my.target.n n, String str) {
        // Kinds 17, 14 and 18 route to the instream audio, interstitial and native ad targets, and
        // any other kind to the native appwall ad, each with n cast to the subtype that target
        // expects.
        switch (this.kind) {
            case 17:
                InstreamAudioAd.a((InstreamAudioAd) this.target, (com.my.target.p2) n, str);
                break;
            case 14:
                ((BaseInterstitialAd) this.target).handleResult((com.my.target.m3) n, str);
                break;
            case 18:
                NativeAd.a((NativeAd) this.target, (com.my.target.y5) n, str);
                break;
            default:
                NativeAppwallAd.a((NativeAppwallAd) this.target, (com.my.target.i6) n, str);
        }
    }

    @Override
    public final void a() {
        // Kinds 13 and 16 call static helpers with the target; any other kind finishes the target
        // as a MyTargetActivity.
        switch (this.kind) {
            case 13:
                com.my.target.a0.g((com.my.target.a0) this.target);
                break;
            case 16:
                com.my.target.d5.g((com.my.target.d5) this.target);
                break;
            default:
                ((MyTargetActivity) this.target).finish();
        }
    }

    @Override
    public final com.applovin.exoplayer2.h.s createProgressiveMediaExtractor() {
        // This method and the single-purpose ones below ignore kind and only forward to the target
        // or to a static helper that takes it.
        return com.applovin.exoplayer2.h.u.a.b((com.applovin.exoplayer2.e.l) this.target);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    @Override
    public final void a(List list) {
        ((com.my.tracker.obfuscated.q0) this.target).b(list);
    }

    @Override
    public final Object then(Task task) {
        return Utils.c((CountDownLatch) this.target, task);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    @Override
    public final void a(boolean z) {
        com.my.target.b6.b((com.my.target.b6) this.target, z);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // every row is reported as dropped for being too old
        while (cursor.moveToNext()) {
            // Column 0 is read as an int and column 1 as a string, so the query behind this cursor
            // must select them in that order.
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        MainActivity this$0 = (MainActivity) this.target;
        ActivityResult it = obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or failed pick does nothing, not even the toast.
        if (it.getResultCode() == -1) {
            Intent resultData = it.getData();
            if (resultData != null) {
                Uri uri = resultData.getData();
                if (uri != null) {
                    ContentResolver contentResolver = this$0.getContentResolver();
                    if (contentResolver != null) {
                        // Flag 3 combines the read and write URI grants (1 and 2), so the picked
                        // folder stays readable and writable after the app restarts.
                        contentResolver.takePersistableUriPermission(uri, 3);
                    }
                }
            }
            // 0 is Toast.LENGTH_SHORT; the toast shows for any OK result, even when no URI came
            // back.
            Toast.makeText(this$0, this$0.localizedString(R.string.lp), 0).show();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 forwards obj to a static helper, kind 4 hands each listener the player's current
        // media metadata, and any other kind sends onSeekProcessed.
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.a.c0((com.applovin.exoplayer2.a.b.a) this.target,
                        (com.applovin.exoplayer2.a.b) obj);
                break;
            case 4: {
                Player owner = (Player) this.target;
                ((Player.EventListener) obj).onMediaMetadataChanged(owner.getMediaMetadata());
                break;
            }
            default:
                ((Player.EventListener) obj).onSeekProcessed();
        }
    }
}
