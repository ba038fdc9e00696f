package app.core;

import androidx.lifecycle.Observer;

import kotlin.Pair;

/**
 * Observed by the notification switch (SwitchListener mode 0) when it changes: logs the change as
 * the "noti_new_status" event (5), turn_on or turn_off.
 */
public final class OpenAppCountObserver implements Observer<Long> {
    public final StatusFragment fragment;
    public final boolean enabled;

    public OpenAppCountObserver(StatusFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onChanged(Long count) {
        FragmentExtensions.logEvent(this.fragment.getContext(), 5, new Pair<>("action_name", this.enabled ? "turn_on" : "turn_off"));
    }
}
