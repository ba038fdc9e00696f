package app.core;

/**
 * Settings of the event store.
 */
public class SettingsConfig {
}
