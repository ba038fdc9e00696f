/*
 * A javax.inject Provider whose get returns, on every call, the same Context passed to its
 * constructor.
 */
package app.core;

import android.content.Context;
import javax.inject.Provider;

/**
 * Provides the context it was made with.
 */
public final class ContextProviderModule implements Provider<Context> {
    public final Context context;

    public ContextProviderModule(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
