/*
 * Bundles many unrelated library and app callbacks into one class. Each interface method casts the
 * stored target, and where needed the incoming argument, to the type that callback expects, then
 * either forwards to it or runs a short inline routine. The kind value is fixed at construction
 * together with the target, and it picks the branch in the methods that serve more than one use;
 * methods without a switch ignore it. The inline routines cover UI observers for the main activity
 * and status fragment, display refresh handling for frame timing, a gzip JSON POST for event
 * upload, cursor readers for an event store, and IME content commits. Both fields are final, so
 * nothing on the dispatcher itself changes after construction.
 */
package app.core;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.exoplayer2.i.d_2;
import com.meltato.android.sdk.core.CoreAdsApplication;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kyleduo.switchbutton.SwitchButton;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.valsanor.statussaver.ui.activity.MainActivity;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.lifecycle.Observer;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

public final class ActionDispatcher implements InputConnectionCompat.OnCommitContentListener, com.applovin.exoplayer2.c.i.a, com.applovin.exoplayer2.m.m.b.a, OnAttributionChangedListener, OnSuccessListener, Observer, EventStore.Function, ListenerSet.IterationFinishedEvent, ListenerSet.Event, SynchronizationGuard.CriticalSection, SeekSearcher.TimestampConverter, FrameReleaseHelper.DisplayHelper.Listener, Deferred.DeferredHandler, Continuation, OnFailureListener, OnUserEarnedRewardListener, com.my.target.u0.a, com.my.target.q.a, com.my.target.b2.a, com.my.target.k.b, com.my.target.m0.a, Consumer {
    /**
     * Branch selector read by onChanged, then, a(), invoke(Object), onDefaultDisplayChanged, apply
     * and a(n, String). The shown switches test 28, 18, 23, 11, 2, 5, 8 and 25, and any other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * The object each callback casts to its expected type. A target that does not match the kind
     * it was built with fails only when that callback fires, with a ClassCastException.
     */
    public final Object target;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Passes the target and the provider to a static method of AnalyticsDeferredProxy; the
        // dispatcher adds nothing of its own.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override // com.applovin.exoplayer2.c.i.a
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((d_2) this.target).a((com.applovin.exoplayer2.i.k) buffer);
    }

    @Override
    public final void onChanged(Object it) {
        // Kind 28 observes a tab name for MainActivity; every other kind observes a Boolean for
        // StatusFragment.
        switch (this.kind) {
            case 28:
                MainActivity activity = (MainActivity) this.target;
                String tabName = (String) it;
                int activityDefault = MainActivity.defaultValue;
                // Throws if the target is null, before any query runs; the label is the name
                // reported in the exception.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Matching is exact and case-sensitive, and each recognised tab starts its photo
                // query before its video query.
                if (Intrinsics.areEqual(tabName, "Whatsapp Status")) {
                    activity.getLocalDataViewModel().queryWAPhoto(activity);
                    activity.getLocalDataViewModel().queryWAVideo(activity);
                    return;
                } else if (Intrinsics.areEqual(tabName, "Whatsapp Business")) {
                    activity.getLocalDataViewModel().queryWABusinessPhoto(activity);
                    activity.getLocalDataViewModel().queryWABusinessVideo(activity);
                    return;
                } else if (Intrinsics.areEqual(tabName, "GB Status")) {
                    activity.getLocalDataViewModel().queryGBWAPhoto(activity);
                    activity.getLocalDataViewModel().queryGBWAVideo(activity);
                    return;
                } else if (Intrinsics.areEqual(tabName, "Whatsapp Parallel")) {
                    activity.getLocalDataViewModel().queryWAParallelPhoto(activity);
                    activity.getLocalDataViewModel().queryWAParallelVideo(activity);
                    return;
                } else if (Intrinsics.areEqual(tabName, "Whatsapp Business Parallel")) {
                    activity.getLocalDataViewModel().queryWABusinessParallelPhoto(activity);
                    activity.getLocalDataViewModel().queryWABusinessParallelVideo(activity);
                    return;
                } else {
                    // Any other name leaves the data untouched, including null, which areEqual
                    // treats as unequal to every listed string.
                    return;
                }
            default:
                StatusFragment fragment = (StatusFragment) this.target;
                Boolean enabled = (Boolean) it;
                int fragmentDefault = StatusFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((SwitchButton) fragment.findCachedViewById(R.id.no)).setChecked(enabled.booleanValue());
                // Logs event 6 with action_name set to turn_on or turn_off, matching the state
                // just shown on the switch.
                FragmentExtensions.trackEvent(fragment.requireAppContext(), 6, new Pair<>("action_name", enabled.booleanValue() ? "turn_on" : "turn_off"));
                return;
        }
    }

    @Override
    public final void accept(Object eventDispatcher) {
        // The target here is an Exception captured at construction, and each EventDispatcher
        // handed in receives that same error.
        Exception error = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmSessionManagerError(error);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 18 passes the target TaskCompletionSource and the finished task to Utils.d. Any
        // other kind treats the target as a Task and hands both tasks to FirebaseRemoteConfig.h.
        // The helper's return value becomes the continuation result.
        switch (this.kind) {
            case 18:
                return Utils.d((TaskCompletionSource) this.target, task);
            default:
                return FirebaseRemoteConfig.h((Task) this.target, task);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        ((com.google.sdk_bmik.AdsManager) this.target).onRemoteConfigFailed(it);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        com.chartboost.sdk.impl.a1.a((com.chartboost.sdk.impl.a1) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        CoreAdsApplication application = (CoreAdsApplication) this.target;
        int applicationDefault = CoreAdsApplication.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(application, "this$0");
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 23:
                ((com.my.target.e6) obj).b();
                return;
            default:
                ((com.my.target.z6) obj).a();
                return;
        }
    }

    @Override
    public final void a(boolean z) {
        com.my.target.l6.b((com.my.target.l6) this.target, z);
    }

    @Override
    public final void d() {
        ((com.my.target.b5.e) this.target).a();
    }

    @Override
    public final void invoke(Object listener) {
        // Runs once per listener when the ListenerSet delivers an event. Kind 11 sends the stored
        // track selection parameters, and any other kind sends the stored VideoSize.
        switch (this.kind) {
            case 11: {
                TrackSelectionParams parameters = (TrackSelectionParams) this.target;
                ((TrackSelectionParams.Listener) listener).onTrackSelectionParametersChanged(parameters);
                return;
            }
            default: {
                VideoSize videoSize = (VideoSize) this.target;
                ((Player.Listener) listener).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Kind 2 forwards the display to the target's static handler; other kinds recompute vsync
        // timing on the target FrameReleaseHelper.
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) this.target, display);
                return;
            default: {
                FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
                if (display != null) {
                    // Converts the refresh rate to a frame period in nanoseconds, truncating: a 60
                    // Hz display gives 1e9 / 60 = 16,666,666.
                    helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate());
                    // The offset is 80 percent of the period, multiplied before dividing so
                    // integer division loses little: 16,666,666 * 80 / 100 = 13,333,332.
                    helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L;
                } else {
                    Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    // Without a display, both fields get the same fixed negative value instead of
                    // a duration.
                    helper.vsyncDurationNs = -9223372036854775807L;
                    helper.vsyncOffsetNs = -9223372036854775807L;
                }
                return;
            }
        }
    }

    // MediaCodecUtil's decoder score (its ScoreProvider is private to the library).
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo decoderInfo = (MediaCodecInfo) obj;
        try {
            // A decoder that supports the format scores 1 and one that does not scores 0. A failed
            // capability query scores -1, lower than either.
            return decoderInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Maps a time in microseconds to a sample index and clamps it to the range 0 to
        // totalSamples - 1. At 44,100 Hz, 2,000,000 us gives 88,200, which becomes 49,999 if the
        // stream has 50,000 samples. Negative times become 0.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public final Object execute() {
        ((EventUploader) this.target).metricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        // Every throwable, including a checked IOException from the connection, is rethrown
        // unchecked through sneakyThrow, since this method declares no checked exceptions.
        try {
            switch (this.kind) {
                case 5: {
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    backend.getClass();
                    URL url = request.url;
                    String tag = TransportLog.tagFor("CctTransportBackend");
                    // Level 4 is Log.INFO; the URL is formatted only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeoutMillis);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are handed back to the
                    // caller below with the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body is sent as gzip-compressed JSON, and gzip is also offered for the
                    // response.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream closes and writes its
                    // trailer before the connection's output stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    // This read sits outside the inner try, so a failure here leaves through the
                    // outer catch instead of becoming a 400 or 500 response.
                    int responseCode = connection.getResponseCode();
                    String statusTag = TransportLog.tagFor("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // A redirect without a Location header makes the URL constructor throw, and
                    // that is rethrown like any other error.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new TransportBackend.Response(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status is returned without reading the body.
                    if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server labels it gzip, and its JSON
                    // supplies the wait before the next request.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestWaitMillis = ServerResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                        return new TransportBackend.Response(responseCode, null, nextRequestWaitMillis);
                    }
                }
                case 8: {
                    // Groups rows into the target map by the id in column 0, using boxed Long keys
                    // and creating each set the first time an id appears. Columns 1 and 2 become
                    // one Metadata entry. The map is filled in place and null is returned.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default: {
                    // Each row holds a drop count in column 0 and a log source in column 1. The
                    // store records them as drops for reaching the retry limit, and null is
                    // returned because the work is the side effect.
                    EventStore store = (EventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later, flag bit 1 asks for read permission on the content URI before use.
        // If that request fails, the commit is refused with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.unwrap();
            // The caller's bundle is copied rather than changed, and the copy then carries the
            // platform InputContentInfo under the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoCompat impl = contentInfo;
        // Wraps the content URI and its description as a single-item clip, which travels in the
        // ContentInfoCompat with source 2 and the link URI.
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.Builder(data, 2);
        } else {
            builder = new ContentInfoCompat.Builder(data, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        com.google.sdk_bmik.RewardedManager.onRewardEarnedInterstitial((com.google.sdk_bmik.RewardedManager) this.target, rewardItem);
    }

    /**
     * The constructor takes the target first and the kind second.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener, ExoFlags flags) {
        // Runs when the ListenerSet finishes an iteration: the accumulated flags are wrapped as
        // Player.Events and passed, with the target player, to the listener.
        Player player = (Player) this.target;
        Player.Events events = new Player.Events(flags);
        ((Player.Listener) listener).onEvents(player, events);
    }

    @Override
    public final void a(com.my.target.n n, String errorMessage) {
        // Kind 25 reports the error for a NativeAd target and any other kind for a NativeBannerAd
        // target; in both, the first argument must be a y5.
        switch (this.kind) {
            case 25:
                NativeAd.a((NativeAd) this.target, (com.my.target.y5) n, errorMessage);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.target, (com.my.target.y5) n, errorMessage);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
