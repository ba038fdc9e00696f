package app.core;

/**
 * The binary-search seeking of the bundled player copy, as ActionDispatcher uses it: converting a
 * seek time into the value the search looks for (a FLAC sample number).
 */
public final class SeekSearcher {
    private SeekSearcher() {
    }

    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
