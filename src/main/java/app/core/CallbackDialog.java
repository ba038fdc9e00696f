package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "App not installed" (layout b7): "Install" (kb) runs the callback (ClickDispatcher's default
 * branch), "Cancel" (ka) closes.
 */
public final class CallbackDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Function0<Unit> callback;

    @Override
    public final int getLayoutId() {
        return R.layout.b7;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.ka).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.kb).setOnClickListener(new ClickDispatcher(this, -1));
    }
}
