/*
 * Provider that builds a new object on each get, choosing the type by factoryId and passing the
 * objects returned by its two wrapped providers as constructor arguments.
 */
package app.core;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int factoryId;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchingProvider(
            Provider firstProvider, Provider secondProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds ScheduleCore and 1 builds SessionCore; any other id builds StreamCore, and
        // the casts throw if a provider returns the wrong type.
        switch (this.factoryId) {
            case 0:
                return new ScheduleCore(
                        (ScheduleConfig) firstProvider.get(),
                        (ClockSource) secondProvider.get());
            case 1:
                return new SessionCore(
                        (SessionSource) firstProvider.get(),
                        (SessionConfig) secondProvider.get());
            default:
                return new StreamCore(
                        (StreamSource) firstProvider.get(),
                        (StreamConfig) secondProvider.get());
        }
    }
}
