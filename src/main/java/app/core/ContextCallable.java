/*
 * Callable that loads a Lottie composition synchronously from a raw resource id. name is passed as
 * the cache key.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int id;
    public final String name;

    @Override
    public final Object call() throws Exception {
        Context context = (Context) contextRef.get();
        // The context is held weakly so that a pending task does not keep it alive. If the context
        // has been collected, fallbackContext is used instead.
        Context resolved = context == null ? fallbackContext : context;
        return LottieCompositionFactory.fromRawResSync(resolved, id, name);
    }

    public ContextCallable(WeakReference contextRef, Context fallbackContext, int id, String name) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.id = id;
        this.name = name;
    }
}
