/*
 * Abstract slot base that passes null to SlotBase and defines zero default.
 */
package app.core;

public abstract class AbstractSlot extends SlotBase implements Slot {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractSlot() {
        super(null);
    }
}
