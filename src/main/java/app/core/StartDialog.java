package app.core;

import android.content.DialogInterface;
import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.jvm.functions.Function0;

/**
 * The how-to-use dialog (layout be), shown after the first-run guide. It closes on a tap
 * anywhere; the listener runs when it is closed.
 */
public final class StartDialog extends BaseAdDialogFragment {
    public Function0 listener;

    @Override
    public final int getLayoutId() {
        return R.layout.be;
    }

    @Override
    public final void bindView(View view) {
        view.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.listener != null) {
            this.listener.invoke();
        }
    }
}
