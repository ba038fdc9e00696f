package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before messages are deleted (layout b_): "Delete" (h5) runs the callback, "Cancel" (h2)
 * only closes (ClickHandler3 kind 8). mode tells the callback what is deleted (1: the messages
 * of the open sender).
 */
public final class DeleteConfirmDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public Function0 callback;
    public int mode;

    @Override
    public final int getLayoutId() {
        return R.layout.b_;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.h2).setOnClickListener(new ClickHandler3(this, 8));
        view.findViewById(R.id.h5).setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.invoke();
            }
            dismissAllowingStateLoss();
        });
    }
}
