package app.core;

/**
 * Base of the slots: holds the value it was created with, which may be null.
 */
public class SlotBase {
    public final Object value;

    protected SlotBase(Object value) {
        this.value = value;
    }
}
