/*
 * Checked-change listener for two switches on a StatusFragment. Mode 0 handles notifications and
 * any other mode handles auto-save; each passes the new checked state to the fragment's settings
 * view model.
 */
package app.core;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final StatusFragment owner;

    public SwitchListener(StatusFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                StatusFragment this$0 = this.owner;
                int i = StatusFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each toggle registers a new OpenAppCountObserver carrying the checked state
                // before the notification setting is stored.
                this$0.getSettingViewModel().getOpenAppCount().observe(this$0, new OpenAppCountObserver(this$0, z));
                this$0.getSettingViewModel().setNotification(z);
                return;
            default:
                StatusFragment this$02 = this.owner;
                int i2 = StatusFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getSettingViewModel().setAutoSave(z);
                return;
        }
    }
}
