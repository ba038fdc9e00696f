/*
 * Keeps Glide lifecycle listeners weakly and replays fragment lifecycle events to them. Whoever
 * owns the fragment calls the three dispatch methods, and each one iterates over a snapshot of the
 * set.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Lifecycle of a fragment: passes its start, stop and destroy on to the registered listeners.
 */
public final class LifecycleDispatcher implements Lifecycle {
    /**
     * Weak keys let a listener be collected without removeListener, and being a set, a duplicate
     * add has no effect.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    public final void dispatchStart() {
        // Copying first lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException.
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
    }

    public final void dispatchStop() {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }

    public final void dispatchDestroy() {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
    }
}
