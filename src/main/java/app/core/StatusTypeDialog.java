package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.jvm.functions.Function1;

/**
 * The choice of messaging app (layout b8): one radio button per AppType, in AppType order
 * (zp..zt). The current type comes as the "KEY_TYPE" argument (its actionName) and is checked;
 * "OK" (h5) hands the checked type to the listener and closes.
 */
public final class StatusTypeDialog extends BaseAdDialogFragment {
    private static final int[] BUTTONS = {R.id.zp, R.id.zq, R.id.zr, R.id.zs, R.id.zt};
    public Function1 listener;

    @Override
    public final int getLayoutId() {
        return R.layout.b8;
    }

    @Override
    public final void bindView(View view) {
        Bundle arguments = getArguments();
        String current = arguments != null ? arguments.getString("KEY_TYPE") : null;
        AppType[] types = AppType.values();
        for (int i = 0; i < BUTTONS.length; i++) {
            if (types[i].actionName.equals(current)) {
                ((RadioButton) view.findViewById(BUTTONS[i])).setChecked(true);
            }
        }
        view.findViewById(R.id.h5).setOnClickListener(v -> {
            for (int i = 0; i < BUTTONS.length; i++) {
                if (((RadioButton) view.findViewById(BUTTONS[i])).isChecked() && this.listener != null) {
                    this.listener.invoke(types[i]);
                }
            }
            dismissAllowingStateLoss();
        });
    }
}
