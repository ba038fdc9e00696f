package app.core;

/**
 * A service made of an executor, a registry, a monitor and a pool, all kept as given.
 */
public class CompositeService {
    public final ServiceExecutor executor;
    public final ServiceRegistry registry;
    public final ServiceMonitor monitor;
    public final ObjectPool2 pool;

    public CompositeService(ServiceExecutor executor, ServiceRegistry registry, ServiceMonitor monitor, ObjectPool2 pool) {
        this.executor = executor;
        this.registry = registry;
        this.monitor = monitor;
        this.pool = pool;
    }
}
