package app.core;

import javax.inject.Provider;

/**
 * Provides the event store's settings; the one instance lives in {@link InstanceHolder}.
 */
public final class SettingsFactory implements Provider<SettingsConfig> {
    public static final class InstanceHolder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }

    @Override
    public SettingsConfig get() {
        return new SettingsConfig();
    }
}
