/*
 * Injection factory that builds a new ServiceComponent on each get call. The constructor fixes an
 * event clock, an uptime clock and the settings singleton, while the store and URL providers come
 * from the caller. get resolves the clocks, settings and store, but passes the URL provider
 * through unresolved.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import javax.inject.Provider;

public final class RequestProvider implements Factory {
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;
    public final Provider<SettingsConfig> settingsProvider;
    public final Provider<StoreComponent> storeProvider;
    public final Provider<String> urlProvider;

    public RequestProvider(Provider storeProvider, Provider urlProvider) {
        // firstProvider is the event clock and secondProvider the uptime clock; get passes them to
        // ServiceComponent in that order.
        TimeModule_EventClockFactory primaryClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory secondaryClock = TimeModule_UptimeClockFactory.create();
        SettingsFactory settings = SettingsFactory.InstanceHolder.INSTANCE;
        this.firstProvider = primaryClock;
        this.secondProvider = secondaryClock;
        this.settingsProvider = settings;
        this.storeProvider = storeProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public final Object get() {
        Provider<Clock> second = this.secondProvider;
        // urlProvider goes in as a Provider, so its value is not read when the component is built.
        return new ServiceComponent(this.firstProvider.get(), second.get(), this.settingsProvider.get(), this.storeProvider.get(), this.urlProvider);
    }
}
