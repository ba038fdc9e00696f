package app.core;

/**
 * Marker interface with no members, left on the merged AdsHelper. Implementing it adds no behaviour.
 */
public interface Sink {
}
