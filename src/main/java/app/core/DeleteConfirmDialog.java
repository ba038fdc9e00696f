package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before message recovery deletes something: mode 1 a sender's messages (MessageDetailFragment),
 * mode 2 senders (MessageRecoveryFragment). Delete runs the callback, then closes; cancel only
 * closes.
 */
public final class DeleteConfirmDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public Function0<Unit> callback;
    public int mode;

    @Override
    public final int getLayoutId() {
        return R.layout.b_;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.h2).setOnClickListener(new ClickHandler3(this, 8));
        view.findViewById(R.id.h5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Function0<Unit> function0 = DeleteConfirmDialog.this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                DeleteConfirmDialog.this.dismiss();
            }
        });
    }
}
