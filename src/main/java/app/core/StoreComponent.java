package app.core;

/**
 * The database part of the event store.
 */
public class StoreComponent {
}
