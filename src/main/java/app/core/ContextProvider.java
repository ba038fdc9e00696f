package app.core;

import android.content.Context;

/**
 * An {@link InstanceProvider} that also hands out its context directly.
 */
public interface ContextProvider extends InstanceProvider<Context> {
    Context context();
}
