/*
 * Work constraint controller backed by the battery-not-low tracker. Work counts as constrained
 * when its spec requires battery not low, and a tracker value of false is reported as inverted.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkNotRoamingController extends TrackerConstraintController {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public final boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public final boolean isInverted(@NonNull Object obj) {
        // The value must be a Boolean; for example, false gives true.
        return !((Boolean) obj).booleanValue();
    }
}
