package app.core;

/**
 * Marks a type as a slot.
 */
public interface Slot {
}
