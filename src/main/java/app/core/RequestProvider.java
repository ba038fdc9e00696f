package app.core;

public final class RequestProvider implements ComponentFactory {
    public final InstanceProvider<Clock> firstProvider;
    public final InstanceProvider<Clock> secondProvider;
    public final InstanceProvider<SettingsConfig> settingsProvider;
    public final InstanceProvider<StoreComponent> storeProvider;
    public final InstanceProvider<String> urlProvider;

    /**
     * The clock and settings providers are fixed singletons. Only the store and url providers come
     * from the caller.
     */
    public RequestProvider(InstanceProvider storeProvider, InstanceProvider urlProvider) {
        PrimaryClockFactory primaryClock = PrimaryClockFactory.InstanceHolder.INSTANCE;
        SecondaryClockFactory secondaryClock = SecondaryClockFactory.InstanceHolder.INSTANCE;
        SettingsFactory settings = SettingsFactory.InstanceHolder.INSTANCE;
        this.firstProvider = primaryClock;
        this.secondProvider = secondaryClock;
        this.settingsProvider = settings;
        this.storeProvider = storeProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider<Clock> second = this.secondProvider;
        // Each call builds a new ServiceComponent. Clocks, settings and store are resolved now,
        // while the url provider is passed itself, not its value.
        return new ServiceComponent(this.firstProvider.get(), second.get(), this.settingsProvider.get(), this.storeProvider.get(), this.urlProvider);
    }
}
