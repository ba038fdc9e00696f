/*
 * Routes callbacks from many listener interfaces to fixed handlers through a single object holding
 * a kind code, a target and an argument. Methods of single-use interfaces ignore kind and cast
 * target and argument to whatever their handler needs. invoke, onAdRevenuePaid and onPaidEvent
 * switch on kind to pick among handlers. Every method casts without checks, so the creator must
 * pair each kind with matching target and argument types. apply stands apart: it loads a batch of
 * stored events from a database and attaches each event's metadata.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.lifecycle.Observer;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchingCallback implements com.applovin.exoplayer2.l.p.a, EventStore.DatabaseFunction, ListenerSet.Event,
        Continuation, OnPaidEventListener, OnCompleteListener, MaxAdRevenueListener, com.my.target.k.b, com.my.target.u0.a,
        OnSuccessListener, Observer, TabTitlesLayoutView.b {
    /**
     * Chooses the branch in the switching methods: 0, 1 and 3 to 7 in invoke, 13 in
     * onAdRevenuePaid and 10 in onPaidEvent. Any other value takes that method's default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingCallback(final int n, final Object target, final Object argument) {
        this.kind = n;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a(Object o) {
        final StatusFragment this$0 = (StatusFragment)this.target;
        final String $path = (String)this.argument;
        final Boolean it = (Boolean)o;
        // The checks throw if the fragment, the path or the result is null, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($path, "$path");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        final boolean booleanValue = it;
        final String s = "image";
        // Logs the save outcome. action_name is "image" when the path is a JPG and " video"
        // otherwise; status_result is "_success" or "_fail" according to the boolean.
        if (booleanValue) {
            FragmentExtensions.logEvent(this$0.requireAppContext(), 9,
                    new Pair<>("action_name", !new StatusSaveMedia($path, false, "", null).isJpg() ? " video" : s),
                    new Pair<>("status_result", "_success"));
        } else {
            FragmentExtensions.logEvent(this$0.requireAppContext(), 9,
                    new Pair<>("action_name", !new StatusSaveMedia($path, false, "", null).isJpg() ? " video" : s),
                    new Pair<>("status_result", "_fail"));
        }
    }

    /**
     * As a LiveData observer (the save result), the same as a(Object).
     */
    @Override
    public final void onChanged(Object o) {
        a(o);
    }

    @Override
    public final Object apply(final Object o) {
        final EventStore store = (EventStore)this.target;
        final TransportContext context = (TransportContext)this.argument;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final StoreConfig config = store.config;
        // Starts with up to a full batch of events at the context's own priority.
        final ArrayList<PersistedEvent> events = store.loadEvents(sqLiteDatabase, context, config.getLoadBatchSize());
        final Priority[] values = Priority.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final Priority priority = values[i];
            if (priority != context.getPriority()) {
                // Fills the rest of the batch from each other priority, in enum order, asking only
                // for the room left. For example, a batch size of 100 with 70 already loaded asks
                // the next priority for 30, and once the room reaches zero the loop stops.
                final int n = config.getLoadBatchSize() - events.size();
                if (n <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(sqLiteDatabase, context.withPriority(priority), n));
            }
        }
        final HashMap<Long, Set<EventStore.Metadata>> map = new HashMap<>();
        // Builds an SQL IN clause of the loaded ids, such as event_id IN (4,7,9), with a comma
        // between ids but none after the last.
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int j = 0; j < events.size(); ++j) {
            sb.append(events.get(j).getId());
            if (j < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        final Cursor query = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        // The metadata rows for those ids are read with a dispatcher that is given map; map is
        // then looked up by event id.
        EventStore.readCursor(query, new ActionDispatcher(map, 8));
        final ListIterator<PersistedEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent event = listIterator.next();
            // An event with no entry in map is kept exactly as loaded.
            if (!map.containsKey(event.getId())) {
                continue;
            }
            final EventInternal.Builder builder = event.getEvent().toBuilder();
            for (final EventStore.Metadata entry : map.get(event.getId())) {
                builder.addMetadata(entry.key, entry.value);
            }
            // Swaps in a copy with the same id and transport context plus the added metadata.
            // Replacing through the iterator keeps the list's order and size.
            listIterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), builder.build()));
        }
        return events;
    }

    @Override
    public final Object then(final Task task) {
        // Ignores kind and passes the target, the stored date and the finished task to a static
        // handler, returning its result.
        return ConfigFetchHandler.d((ConfigFetchHandler)this.target, (Date)this.argument, task);
    }

    @Override
    public final void a(final com.my.target.n data, final String s) {
        NativeBannerAdLoader.a((NativeBannerAdLoader)this.target, (com.my.target.k)this.argument, (com.my.target.y5)data, s);
    }

    @Override
    public final void d() {
        com.my.target.q5.b((com.my.target.q5)this.target, (com.my.target.j)this.argument);
    }

    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        // Kind 2 has no case of its own; like any other unlisted kind it runs the default branch,
        // which expects a PlaybackSnapshot argument.
        switch (kind) {
            case 0: {
                com.applovin.exoplayer2.a.a.E((com.applovin.exoplayer2.a.b.a)target, (String)argument,
                        (com.applovin.exoplayer2.a.b)o);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b.a)target, (com.applovin.exoplayer2.m.o)argument,
                        (com.applovin.exoplayer2.a.b)o);
                return;
            }
            // Kinds 3 to 7 ignore target and argument and call only the listener that is passed
            // in. Kind 6 calls onLoadingUpdated before onLoadingStateChanged.
            case 3: {
                ((PlaybackListener)o).onStateUpdated();
                return;
            }
            case 4: {
                ((PlaybackListener)o).onItemChanged();
                return;
            }
            case 5: {
                ((PlaybackListener)o).onTracksUpdated();
                return;
            }
            case 6: {
                ((PlaybackListener)o).onLoadingUpdated();
                ((PlaybackListener)o).onLoadingStateChanged();
                return;
            }
            case 7: {
                ((PlaybackListener)o).onPlayStateChanged();
                return;
            }
            default: {
                final PlaybackSnapshot snapshot = (PlaybackSnapshot)argument;
                final PlaybackListener listener = (PlaybackListener)o;
                // The listener gets onPlaybackUpdated first, then onPlaybackStateChanged.
                listener.onPlaybackUpdated();
                final int playbackState = snapshot.state;
                listener.onPlaybackStateChanged();
                return;
            }
        }
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        // Kind 13 reports revenue for the target manager with a string argument. Every other kind
        // reads target as an Activity and argument as ad details.
        switch (kind) {
            case 13: {
                com.google.sdk_bmik.AppOpenMaxManager.trackAdRevenue((com.google.sdk_bmik.AppOpenMaxManager)target, (String)argument, maxAd);
                return;
            }
            default: {
                final AdsDetail adsDetail = (AdsDetail)argument;
                final Activity activity = (Activity)target;
                com.google.sdk_bmik.NativeMaxAdLoader.reportMaxRevenue(activity, adsDetail, maxAd);
                return;
            }
        }
    }

    /**
     * Ignores kind and gives the completed task, with the stored Context, to the target's
     * onRemoteConfigFetched.
     */
    @Override
    public final void onComplete(final Task task) {
        ((com.google.sdk_bmik.AdsManager)this.target).onRemoteConfigFetched((Context)this.argument, task);
    }

    @Override
    public final void onPaidEvent(final AdValue adValue) {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        // Kind 10 expects an Activity target and a rewarded interstitial ad argument. Every other
        // kind expects an app-open manager target and an app-open ad argument.
        switch (kind) {
            case 10: {
                com.google.sdk_bmik.RewardedInterstitialLoadCallback2.trackPaidEvent((Activity)target, (RewardedInterstitialAd)argument, adValue);
                return;
            }
            default: {
                com.google.sdk_bmik.AppOpenLoadCallback3.onPaidEvent((com.google.sdk_bmik.AppOpenAdmobManager)target, (AppOpenAd)argument, adValue);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        com.my.tracker.obfuscated.b.a((com.my.tracker.obfuscated.b)this.target, (com.my.tracker.obfuscated.l0)this.argument,
                (AppSetIdInfo)o);
    }
}
