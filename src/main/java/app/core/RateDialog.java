package app.core;

import android.content.Context;
import android.view.View;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The rate prompt after a save (layout bd), shown when key_show_rate is 2 (CallbackDispatcher#21).
 * Both buttons reset key_show_rate to 0 and close (ClickDispatcher#10); "Rate" (zi) then opens
 * the app's store page, "Later" (zh) does nothing more.
 */
public final class RateDialog extends BaseAdDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.bd;
    }

    @Override
    public final void bindView(View view) {
        view.findViewById(R.id.zh).setOnClickListener(new ClickDispatcher(this, 10));
        view.findViewById(R.id.zi).setOnClickListener(v -> {
            Context context = requireContext();
            new ClickDispatcher(this, 10).onClick(v);
            AppLauncher.openStore(context, context.getPackageName());
        });
    }
}
