package app.core;

/**
 * Owns the {@link TickHolder} a tick is recorded in, once one is set.
 */
public class ClockOwner {
    public TickHolder tickHolder;

    /**
     * Returns the owner's tick holder, or null while none is set.
     */
    public static TickHolder findTickHolder(ClockOwner owner) {
        return owner.tickHolder;
    }
}
