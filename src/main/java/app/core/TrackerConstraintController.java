package app.core;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * A WorkManager constraint read from one state tracker: whether a work spec has the constraint,
 * and whether a tracked value leaves it unmet. WorkManager's own controller base cannot be
 * extended from outside its package.
 */
public abstract class TrackerConstraintController<T> {
    public final ConstraintTracker<T> tracker;

    public TrackerConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether the work spec asks for this constraint. */
    public abstract boolean isConstrained(@NonNull WorkSpec workSpec);

    /** Whether the tracked value leaves the constraint unmet. */
    public abstract boolean isInverted(@NonNull Object obj);
}
