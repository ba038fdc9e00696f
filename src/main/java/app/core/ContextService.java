package app.core;

import android.content.Context;

/**
 * A service over a context and its registry, store and scheduler, all kept as given.
 */
public class ContextService {
    public final Context context;
    public final ServiceRegistry registry;
    public final ServiceStore store;
    public final ServiceScheduler scheduler;

    public ContextService(Context context, ServiceRegistry registry, ServiceStore store, ServiceScheduler scheduler) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.scheduler = scheduler;
    }
}
