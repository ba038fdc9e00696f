package app.core;

/**
 * Scheduling core over its configuration and clock, both kept as given.
 */
public final class ScheduleCore {
    public final ScheduleConfig config;
    public final ClockSource clock;

    public ScheduleCore(ScheduleConfig config, ClockSource clock) {
        this.config = config;
        this.clock = clock;
    }
}
