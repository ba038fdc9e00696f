/*
 * Creates a new service on each provide() call, choosing the type by kind. Kind 0 builds a
 * ContextService, and any other kind builds a CompositeService.
 */
package app.core;

// Builds a service from the given providers; kind selects which one.
public final class ServiceFactory implements InstanceProvider {
    public final InstanceProvider first;
    public final int kind;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;

    public ServiceFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be a ContextProvider and supplies context() directly; the
                // other three providers are called in argument order.
                return new ContextService(((ContextProvider) this.first).context(), (ServiceRegistry) this.second.provide(), (ServiceStore) this.third.provide(), (ServiceScheduler) this.fourth.provide());
            default:
                // Every provider's provide() is invoked again on each call, first through fourth
                // in order.
                return new CompositeService((ServiceExecutor) this.first.provide(), (ServiceRegistry) this.second.provide(), (ServiceMonitor) this.third.provide(), (ObjectPool2) this.fourth.provide());
        }
    }
}
