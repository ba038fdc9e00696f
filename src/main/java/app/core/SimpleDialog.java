package app.core;

import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * A message with one "OK" button (layout b4) that only closes it (ClickDispatcher#8).
 */
public final class SimpleDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.b4;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.bl).setOnClickListener(new ClickDispatcher(this, 8));
    }
}
