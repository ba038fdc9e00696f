package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before a saved item is deleted (layout b9), opened from the video preview
 * (ClickDispatcher#14). "Delete" (h5) runs the callback, then closes; "Cancel" (h2) only closes.
 */
public final class ActionDialog extends BaseAdDialogFragment {
    public Function0<Unit> callback;

    @Override
    public final int getLayoutId() {
        return R.layout.b9;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.h2).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.h5).setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.invoke();
            }
            dismissAllowingStateLoss();
        });
    }
}
