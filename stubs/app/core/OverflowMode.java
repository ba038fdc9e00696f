// Stand-in for DivKit's index overflow mode of item-changing actions (DivKit is not served here).
package app.core;

/** What an index past the ends does: stay at the end (Clamp) or wrap around (Ring). */
public abstract class OverflowMode {
    public final int current;
    public final int count;

    private OverflowMode(int current, int count) {
        this.current = current;
        this.count = count;
    }

    public static final class Clamp extends OverflowMode {
        public Clamp(int current, int count) {
            super(current, count);
        }
    }

    public static final class Ring extends OverflowMode {
        public Ring(int current, int count) {
            super(current, count);
        }
    }
}
