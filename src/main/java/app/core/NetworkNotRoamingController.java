package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends TrackerConstraintController {
    public NetworkNotRoamingController(Context context, WorkTaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).stateTracker);
    }

    @Override
    public final boolean isConstrained(@NonNull WorkSpec workSpec) {
        return workSpec.a_11.a_13;
    }

    @Override
    public final boolean isInverted(@NonNull Object obj) {
        // Returns true exactly when the tracked value is false. A value that is not a Boolean
        // throws ClassCastException.
        return !((Boolean) obj).booleanValue();
    }
}
