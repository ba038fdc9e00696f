/*
 * A per-request context for an image pipeline request. It carries the request, its id, caller
 * information, cache level, listeners and a string-keyed extras map. It also holds mutable
 * prefetch, priority and results-expected flags and a cancellation flag. Registered callbacks
 * learn of changes in two steps: a synchronized setter updates a flag and returns a copy of the
 * callback list, or null if nothing changed, and a static notify helper then calls each callback.
 * cancel and addCallbacks follow the same pattern, so this class calls callbacks only after
 * releasing its monitor.
 */
package app.core;

import com.facebook.common.internal.ImmutableSet;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.ProducerContextCallbacks;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImageProducerContext implements Transaction {
    public final Object callerContext;
    public final String callerContextName;
    /**
     * Seeded with id and uri_source in the constructor. putExtra refuses those two keys, and
     * getExtras returns this same map object.
     */
    public final HashMap extras;
    public final ImageRequest imageRequest;
    public final ImagePipelineConfigInterface progressListener;
    /**
     * prefetch, requestPriority, resultsExpected and cancelled are read and written under this
     * object's monitor after construction.
     */
    public boolean prefetch;
    public Priority requestPriority;
    public final String requestId;
    /**
     * Holds the event logger passed to the constructor, which getEventLogger returns.
     */
    public final ProducerListener2 requestLevel;
    public final ImageRequest.RequestLevel cacheChoice;
    public boolean resultsExpected;
    public boolean cancelled;
    /**
     * Grows only through addCallbacks and is copied under the lock before any iteration, so
     * notification walks a stable snapshot.
     */
    public final ArrayList callbacks;

    public ImageProducerContext(ImageRequest imageRequest, String id, String callerContextName, ProducerListener2 eventLogger, Object callerContext, ImageRequest.RequestLevel cacheChoice, boolean prefetch, boolean resultsExpected, Priority priority, ImagePipelineConfigInterface progressListener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        this.extras = hashMap;
        this.imageRequest = imageRequest;
        this.requestId = id;
        hashMap.put("id", id);
        // A null request is recorded as the literal "null-request" instead of failing.
        hashMap.put("uri_source", imageRequest == null ? "null-request" : imageRequest.getSourceUri());
        this.callerContextName = callerContextName;
        this.requestLevel = eventLogger;
        this.callerContext = callerContext;
        this.cacheChoice = cacheChoice;
        this.prefetch = prefetch;
        this.requestPriority = priority;
        this.resultsExpected = resultsExpected;
        this.cancelled = false;
        this.callbacks = new ArrayList();
        this.progressListener = progressListener;
    }

    /**
     * Each helper takes the list a setter returned, and null means the value did not change, so
     * nothing is called. For example, setPrefetch(true) on a non-prefetch context returns a copy
     * of the callbacks, and this helper then calls onIsPrefetchChanged on each one.
     */
    public static void notifyPrefetchChanged(ArrayList<ProducerContextCallbacks> list) {
        if (list == null) {
            return;
        }
        for (ProducerContextCallbacks callback : list) {
            callback.onIsPrefetchChanged();
        }
    }

    public static void notifyPriorityChanged(ArrayList<ProducerContextCallbacks> list) {
        if (list == null) {
            return;
        }
        for (ProducerContextCallbacks callback : list) {
            callback.onPriorityChanged();
        }
    }

    public static void notifyIntermediateChanged(ArrayList<ProducerContextCallbacks> list) {
        if (list == null) {
            return;
        }
        for (ProducerContextCallbacks callback : list) {
            callback.onIsIntermediateResultExpectedChanged();
        }
    }

    @Override
    public final void addCallbacks(BaseProducerContextCallbacks callbackListener) {
        boolean alreadyCancelled;
        synchronized (this) {
            this.callbacks.add(callbackListener);
            alreadyCancelled = this.cancelled;
        }
        if (alreadyCancelled) {
            callbackListener.onCancellationRequested();
        }
    }

    @Override
    public final void putExtras(Map<String, ?> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            putExtra(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final synchronized boolean isPrefetch() {
        return this.prefetch;
    }

    @Override
    public final ProducerListener2 getEventLogger() {
        return this.requestLevel;
    }

    /**
     * Writes straight to extras without the reserved-key filter. origin and origin_sub are not
     * reserved keys anyway.
     */
    @Override
    public final void putOriginExtra(String origin, String subOrigin) {
        HashMap hashMap = this.extras;
        hashMap.put("origin", origin);
        hashMap.put("origin_sub", subOrigin);
    }

    @Override
    public final String getId() {
        return this.requestId;
    }

    @Override
    public final void putExtra(String key, Object value) {
        // Writes to id and uri_source are dropped without notice. putExtras routes every entry
        // through here, so those keys in a bulk map are skipped too.
        if (RESERVED_EXTRA_KEYS.contains(key)) {
            return;
        }
        this.extras.put(key, value);
    }

    @Override
    public final synchronized boolean isResultsExpected() {
        return this.resultsExpected;
    }

    @Override
    public final ImagePipelineConfigInterface getProgressListener() {
        return this.progressListener;
    }

    @Override
    public final Object getOrigin() {
        // Null until putOriginExtra or putDefaultOriginExtra runs, or until putExtra stores the
        // same key.
        return this.extras.get("origin");
    }

    @Override
    public final Object getCallerContext() {
        return this.callerContext;
    }

    @Override
    public final synchronized Priority getPriority() {
        return this.requestPriority;
    }

    @Override
    public final void putDefaultOriginExtra(String origin) {
        // The sub-origin is the literal "default".
        putOriginExtra(origin, "default");
    }

    @Override
    public final void onSubmit() {
    }

    @Override
    public final String getCallerContextName() {
        return this.callerContextName;
    }

    @Override
    public final HashMap getExtras() {
        return this.extras;
    }

    @Override
    public final ImageRequest.RequestLevel getCacheChoice() {
        return this.cacheChoice;
    }

    /**
     * Only the first call sets cancelled and takes a snapshot of the callbacks. Later calls find
     * the flag already set and notify nobody. Notification runs after the synchronized block has
     * been left.
     */
    public final void cancel() {
        List<ProducerContextCallbacks> list;
        synchronized (this) {
            if (this.cancelled) {
                list = null;
            } else {
                this.cancelled = true;
                list = new ArrayList<>(this.callbacks);
            }
        }
        if (list != null) {
            Iterator<ProducerContextCallbacks> it = list.iterator();
            while (it.hasNext()) {
                it.next().onCancellationRequested();
            }
        }
    }

    @Override
    public final ImageRequest getImageRequest() {
        return this.imageRequest;
    }

    /**
     * Returns null when the value is unchanged. Otherwise it returns a copy of the callbacks taken
     * under the lock, for notifyIntermediateChanged to walk.
     */
    public final synchronized ArrayList setResultsExpected(boolean resultsExpected) {
        if (resultsExpected == this.resultsExpected) {
            return null;
        }
        this.resultsExpected = resultsExpected;
        return new ArrayList(this.callbacks);
    }

    public final synchronized ArrayList setPrefetch(boolean prefetch) {
        if (prefetch == this.prefetch) {
            return null;
        }
        this.prefetch = prefetch;
        return new ArrayList(this.callbacks);
    }

    /**
     * Compared by reference, which for Priority enum constants means equality of value.
     */
    public final synchronized ArrayList setRequestPriority(Priority priority) {
        if (priority == this.requestPriority) {
            return null;
        }
        this.requestPriority = priority;
        return new ArrayList(this.callbacks);
    }
    static {
        // Builds the immutable set of keys that are fixed at construction and that putExtra
        // protects.
        String[] keys = {"id", "uri_source"};
        HashSet<String> set = new HashSet<>(2);
        Collections.addAll(set, keys);
        RESERVED_EXTRA_KEYS = ImmutableSet.copyOf(set);
    }
    public static final ImmutableSet<String> RESERVED_EXTRA_KEYS;
}
