package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Explains the statuses-folder access before the system picker opens (layout b6, as
 * StatusAccessDialog). "Allow" (acq) runs the callback, then closes (ClickDispatcher#7).
 */
public final class ConfirmDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Function0<Unit> callback;

    @Override
    public final int getLayoutId() {
        return R.layout.b6;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.acq).setOnClickListener(new ClickDispatcher(this, 7));
    }
}
