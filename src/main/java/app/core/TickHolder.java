package app.core;

/**
 * Keeps the uptime, in milliseconds, of the last tick.
 */
public class TickHolder {
    public long lastTickMillis;
}
