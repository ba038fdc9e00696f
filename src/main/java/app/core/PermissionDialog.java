package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Explains that message recovery needs notification access. Allow runs the callback (which opens
 * the access settings), then closes; cancel only closes.
 */
public final class PermissionDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Function0<Unit> callback;

    @Override
    public final int getLayoutId() {
        return R.layout.bb;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.h4).setOnClickListener(new ClickDispatcher(this, 9));
        view.findViewById(R.id.h5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Function0<Unit> function0 = PermissionDialog.this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                PermissionDialog.this.dismiss();
            }
        });
    }
}
