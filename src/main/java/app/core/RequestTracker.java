/*
 * Tracks image-loading requests and restarts unfinished ones. requests uses weak keys, so tracked
 * requests can be garbage-collected. pendingRequests holds strong references to requests that wait
 * while isPaused is true.
 */
package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean isPaused;
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final HashSet pendingRequests = new HashSet<>();

    public final boolean cancel(@Nullable Request request) {
        boolean z;
        if (request == null) {
            z = true;
        } else {
            z = true;
            boolean remove = this.requests.remove(request);
            // The result is true when the request was in either set, and only then is it cleared.
            // A null request also yields true, and an untracked request is left untouched and
            // yields false.
            if (!this.pendingRequests.remove(request) && !remove) {
                z = false;
            }
            if (z) {
                request.clear();
            }
        }
        return z;
    }

    public final void restartRequests() {
        // The loop runs over a snapshot, so the weakly keyed set can change during it.
        for (Request request : (ArrayList<Request>) Util.getSnapshot((Set) this.requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                // Each request that is neither complete nor cleared is first cleared, then begun
                // at once or parked in pendingRequests while paused.
                if (!this.isPaused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
